/*
 * Holds the level key "dorvezo:underworld" for use wherever the dimension is looked up.
 */
package com.dorvezo.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;

public class ModDimensions {

    public static final ResourceKey<Level> UNDERWORLD = ResourceKey.m_135785_(Registries.f_256858_,
            new ResourceLocation("dorvezo", "underworld"));
}
