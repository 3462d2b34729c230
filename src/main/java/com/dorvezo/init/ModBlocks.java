/*
 * Declares the mod's blocks in a DeferredRegister under the "dorvezo" namespace. Most go through
 * registerWithItem, which also registers a BlockItem of the same name in ModItems.ITEMS. The three
 * ores are DropExperienceBlocks, each with its own UniformInt experience range. The portal is
 * registered directly, so it has no item.
 */
package com.dorvezo.init;

import com.dorvezo.block.DisenchantmentTableBlock;
import com.dorvezo.block.UnderworldPortalBlock;

import java.util.function.Supplier;

import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.DropExperienceBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {

    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, "dorvezo");

    /**
     * Experience drop range 0 to 2, both ends inclusive.
     */
    public static final RegistryObject<Block> DIRT_ORE = registerWithItem("dirt_ore",
            () -> new DropExperienceBlock(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283762_)
                    .m_60913_(3.0F, 3.0F)
                    .m_60999_()
                    .m_60918_(SoundType.f_56742_), UniformInt.m_146622_(0, 2)));

    /**
     * Drops 3 to 7 experience.
     */
    public static final RegistryObject<Block> CORRUPT_ORE = registerWithItem("corrupt_ore",
            () -> new DropExperienceBlock(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283889_)
                    .m_60913_(6.0F, 8.0F)
                    .m_60999_()
                    .m_60918_(SoundType.f_154677_), UniformInt.m_146622_(3, 7)));

    /**
     * The lambda passed to m_60953_ ignores its state argument and always returns 4. Experience
     * drop range is 6 to 12.
     */
    public static final RegistryObject<Block> AZURO_ORE = registerWithItem("azuro_ore",
            () -> new DropExperienceBlock(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283869_)
                    .m_60913_(30.0F, 1200.0F)
                    .m_60999_()
                    .m_60918_(SoundType.f_56726_)
                    .m_60953_(s -> 4), UniformInt.m_146622_(6, 12)));

    /**
     * A plain Block, so it drops no experience of its own.
     */
    public static final RegistryObject<Block> DIRT_GEM_BLOCK = registerWithItem("dirt_gem_block",
            () -> new Block(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283762_)
                    .m_60913_(4.0F, 6.0F)
                    .m_60999_()
                    .m_60918_(SoundType.f_56742_)));

    /**
     * As with the ore, the m_60953_ lambda ignores the state and returns a constant, here 6.
     */
    public static final RegistryObject<Block> AZURO_BLOCK = registerWithItem("azuro_block",
            () -> new Block(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283869_)
                    .m_60913_(30.0F, 1200.0F)
                    .m_60999_()
                    .m_60918_(SoundType.f_56725_)
                    .m_60953_(s -> 6)));

    /**
     * Built from the mod's own DisenchantmentTableBlock class, but still registered with a
     * matching item.
     */
    public static final RegistryObject<Block> DISENCHANTMENT_TABLE = registerWithItem("disenchantment_table",
            () -> new DisenchantmentTableBlock(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283889_)
                    .m_60913_(5.0F, 1200.0F)
                    .m_60999_()
                    .m_60953_(s -> 7)
                    .m_60918_(SoundType.f_56742_)));

    /**
     * Registered straight on BLOCKS rather than through registerWithItem, so no BlockItem exists
     * for the portal.
     */
    public static final RegistryObject<Block> UNDERWORLD_PORTAL = BLOCKS.register("underworld_portal",
            () -> new UnderworldPortalBlock(BlockBehaviour.Properties.m_284310_()
                    .m_60910_()
                    .m_60978_(-1.0F)
                    .m_60918_(SoundType.f_56744_)
                    .m_60953_(s -> 11)
                    .m_222994_()
                    .m_278166_(PushReaction.BLOCK)));

    /**
     * Registers the block, then an item of the same name.
     */
    private static RegistryObject<Block> registerWithItem(String name, Supplier<Block> block) {
        RegistryObject<Block> reg = BLOCKS.register(name, block);
        // reg.get() sits inside the item lambda, so the block is read only when the item registry
        // runs it, after blocks exist.
        ModItems.ITEMS.register(name, () -> new BlockItem(reg.get(), new Item.Properties()));
        return reg;
    }
}
