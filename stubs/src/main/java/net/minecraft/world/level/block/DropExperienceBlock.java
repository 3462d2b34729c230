// Minecraft stand-in.
package net.minecraft.world.level.block;

import net.minecraft.util.valueproviders.UniformInt;

public class DropExperienceBlock extends Block {
    /**
     * Experience argument ignored, unlike Minecraft.
     */
    public DropExperienceBlock(Properties properties, UniformInt experience) { super(properties); }
}
