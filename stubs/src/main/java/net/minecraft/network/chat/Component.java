// Minecraft stand-in.
package net.minecraft.network.chat;

import com.google.gson.*;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import net.minecraft.server.packs.resources.ResourceManager;

public class Component {
    private static Map<String, String> language;
    private final String text;
    private final String key;
    private final Object[] args;
    private final List<Component> siblings = new ArrayList<>();
    private Component(String text, String key, Object[] args) { this.text = text; this.key = key; this.args = args; }
    public static Component m_237113_(String text) { return new Component(text, null, new Object[0]); }
    public static Component m_237115_(String key) { return new Component(null, key, new Object[0]); }
    public static Component m_237110_(String key, Object... args) { return new Component(null, key, args); }
    public Component m_7220_(Component sibling) { siblings.add(sibling); return this; }
    public Component m_130946_(String text) { return m_7220_(m_237113_(text)); }

    public String getString() {
        StringBuilder sb = new StringBuilder();
        if (key == null) {
            sb.append(text);
        } else {
            Object[] shown = new Object[args.length];
            for (int i = 0; i < args.length; i++) {
                shown[i] = args[i] instanceof Component c ? c.getString() : args[i];
            }
            sb.append(String.format(language().getOrDefault(key, key), shown));
        }
        siblings.forEach(s -> sb.append(s.getString()));
        return sb.toString();
    }

    private static synchronized Map<String, String> language() {
        if (language == null) {
            language = new HashMap<>();
            for (Path file : ResourceManager.find("assets/*/lang/en_us.json")) {
                try {
                    JsonParser.parseString(Files.readString(file)).getAsJsonObject().entrySet()
                            .forEach(e -> language.put(e.getKey(), e.getValue().getAsString()));
                } catch (IOException e) { throw new UncheckedIOException(e); }
            }
        }
        return language;
    }

    public static class Serializer {
        /**
         * Siblings are dropped and arguments turn into strings, whereas Minecraft writes siblings
         * under extra and keeps component arguments.
         */
        public static String m_130703_(Component c) {
            JsonObject json = new JsonObject();
            if (c.key == null) {
                json.addProperty("text", c.text);
            } else {
                json.addProperty("translate", c.key);
                JsonArray with = new JsonArray();
                for (Object a : c.args) with.add(String.valueOf(a instanceof Component ac ? ac.getString() : a));
                if (!with.isEmpty()) json.add("with", with);
            }
            return json.toString();
        }

        public static Component m_130701_(String json) {
            // Only a JSON object is read, whereas Minecraft also accepts a bare string or an
            // array.
            JsonObject o = JsonParser.parseString(json).getAsJsonObject();
            if (!o.has("translate")) return m_237113_(o.get("text").getAsString());
            List<Object> args = new ArrayList<>();
            if (o.has("with")) for (JsonElement a : o.getAsJsonArray("with")) args.add(a.getAsString());
            return m_237110_(o.get("translate").getAsString(), args.toArray());
        }
    }
}
