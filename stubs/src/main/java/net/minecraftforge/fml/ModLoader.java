// Forge stand-in.
package net.minecraftforge.fml;

import java.net.URL;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;

// Plays Forge's and the game's part in starting the mod beside META-INF/mods.toml, once per process.
public final class ModLoader {
    private static MinecraftServer server;
    public static void main(String[] args) throws Exception { boot(); }

    public static synchronized MinecraftServer boot() throws Exception {
        if (server != null) return server;
        ClassLoader loader = ModLoader.class.getClassLoader();
        Class.forName(Enchantments.class.getName(), true, loader);
        List<Class<?>> classes = new ArrayList<>();
        URL toml = loader.getResource("META-INF/mods.toml");
        Path root = Path.of(toml.toURI()).getParent().getParent();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path p : (Iterable<Path>) files.sorted()::iterator) {
                String name = root.relativize(p).toString().replace('/', '.');
                if (!name.endsWith(".class") || name.startsWith("net.") || name.startsWith("com.mojang.")) continue;
                classes.add(Class.forName(name.substring(0, name.length() - 6), false, loader));
            }
        }
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        String modid = null;
        for (Class<?> c : classes) {
            if (!c.isAnnotationPresent(Mod.class)) continue;
            modid = c.getAnnotation(Mod.class).value();
            c.getConstructor().newInstance();
            System.out.println("Constructed mod " + modid + " (" + c.getName() + ")");
        }
        ForgeRegistry<CreativeModeTab> tabs = ForgeRegistry.of(Registries.f_279569_);
        List<ForgeRegistry<?>> registries = List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS,
                ForgeRegistries.ENCHANTMENTS, ForgeRegistries.MENU_TYPES, tabs);
        // Posts RegisterEvent for these five registries only, in this order; Forge posts one for
        // each registry it knows.
        for (ForgeRegistry<?> r : registries) modBus.post(new RegisterEvent(r.getRegistryKey()));
        modBus.post(new FMLCommonSetupEvent());
        // Fires client setup unconditionally, whereas Forge fires it only on a physical client.
        modBus.post(new FMLClientSetupEvent());
        int tabEntries = 0;
        for (CreativeModeTab tab : tabs.getValues()) {
            tab.buildContents(new CreativeModeTab.ItemDisplayParameters());
            tabEntries += tab.getDisplayItems().size();
        }
        StringBuilder counts = new StringBuilder("Registered");
        for (ForgeRegistry<?> r : registries) {
            String id = modid;
            counts.append(' ').append(r.getKeys().stream().filter(k -> k.m_135827_().equals(id)).count())
                    .append(' ').append(r.getRegistryKey().m_135782_().m_135815_()).append(',');
        }
        System.out.println(counts + " " + tabEntries + " tab entries");
        // Always subscribes to the game bus and only after setup; Forge picks the bus from the
        // annotation and subscribes while constructing each mod.
        for (Class<?> c : classes) {
            if (!c.isAnnotationPresent(Mod.EventBusSubscriber.class)) continue;
            MinecraftForge.EVENT_BUS.register(c);
            System.out.println("Subscribed " + c.getName() + " to the game bus");
        }
        List<ResourceKey<Level>> dimensions = new ArrayList<>(List.of(Level.f_46428_));
        for (Path p : ResourceManager.find("data/*/dimension/*.json")) {
            String file = p.getFileName().toString();
            dimensions.add(ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation(
                    p.getParent().getParent().getFileName().toString(), file.substring(0, file.length() - 5))));
        }
        server = new MinecraftServer(dimensions);
        for (ServerLevel level : server.m_129785_()) System.out.println("Created level " + level.m_46472_().m_135782_());
        return server;
    }
}
