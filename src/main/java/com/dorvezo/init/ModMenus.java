/*
 * Registers the disenchantment menu type as dorvezo:disenchantment_table through a
 * DeferredRegister bound to the MENU_TYPES registry.
 */
package com.dorvezo.init;

import com.dorvezo.menu.DisenchantmentMenu;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModMenus {
    public static final DeferredRegister<MenuType<?>> MENUS =
            DeferredRegister.create(ForgeRegistries.MENU_TYPES, "dorvezo");

    /**
     * The factory ignores the extra data argument and builds DisenchantmentMenu from only the
     * window id and the inventory.
     */
    public static final RegistryObject<MenuType<DisenchantmentMenu>> DISENCHANTMENT =
        MENUS.register("disenchantment_table",
            () -> IForgeMenuType.create((id, inv, data) -> new DisenchantmentMenu(id, inv))
);
}
