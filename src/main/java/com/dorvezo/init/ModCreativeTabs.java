/*
 * Registers one creative tab named "dorvezo", with the translated title "itemGroup.dorvezo" and an
 * Azuro gem as its icon. It lists every entry in ModItems.ITEMS, then one enchanted book for each
 * of the four custom enchantments at its top level.
 */
package com.dorvezo.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.EnchantedBookItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentInstance;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModCreativeTabs {

    public static final DeferredRegister<CreativeModeTab> TABS =
            DeferredRegister.create(Registries.f_279569_, "dorvezo");

    public static final RegistryObject<CreativeModeTab> DORVEZO = TABS.register("dorvezo",
            () -> CreativeModeTab.builder()
                    .m_257941_(Component.m_237115_("itemGroup.dorvezo"))
                    .m_257737_(() -> new ItemStack(ModItems.AZURO_GEM.get()))
                    .m_257501_((params, output) -> {
                        // Includes the BlockItems that ModBlocks.registerWithItem adds to the same
                        // register.
                        ModItems.ITEMS.getEntries().forEach(i -> output.m_246326_(i.get()));
                        for (RegistryObject<Enchantment> e : new RegistryObject[]{
                                ModEnchantments.PROTECTION_PLUS, ModEnchantments.THORNS_PLUS,
                                ModEnchantments.SHARPNESS_PLUS, ModEnchantments.EFFICIENCY_PLUS}) {
                            // Uses each enchantment's m_6586_ value, so the books are at levels 6,
                            // 5, 7 and 7.
                            output.m_246342_(EnchantedBookItem.m_41161_(
                                    new EnchantmentInstance(e.get(), e.get().m_6586_())));
                        }
                    })
                    .m_257652_());
}
