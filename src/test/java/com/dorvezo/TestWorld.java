/*
 * Gives tests one entry point to the booted server: server() wraps ModLoader.boot() and rethrows
 * any failure as IllegalStateException. player() builds a ServerPlayer, adds it to the overworld
 * with m_7967_ and returns it, so each call yields a separate player.
 */
package com.dorvezo;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.ModLoader;

/** The mod booted once by the stand-in's loader, and players in its overworld. */
public final class TestWorld {
    public static MinecraftServer server() {
        try {
            return ModLoader.boot();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static ServerLevel overworld() {
        return server().m_129880_(Level.f_46428_);
    }

    public static ServerPlayer player() {
        ServerPlayer player = new ServerPlayer(overworld());
        overworld().m_7967_(player);
        return player;
    }
}
