package com.dorvezo;

import com.dorvezo.client.DisenchantmentScreen;
import com.dorvezo.init.ModBlocks;
import com.dorvezo.init.ModCreativeTabs;
import com.dorvezo.init.ModEnchantments;
import com.dorvezo.init.ModItems;
import com.dorvezo.init.ModMenus;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * Forge builds this class first. It hands the registers to the mod event bus and, on client setup,
 * joins the disenchantment screen to its menu. ModEvents is found by its own annotation.
 */
@Mod("dorvezo")
public class DorvezoMod {

    public DorvezoMod() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        ModBlocks.BLOCKS.register(bus);
        ModItems.ITEMS.register(bus);
        ModEnchantments.ENCHANTMENTS.register(bus);
        ModMenus.MENUS.register(bus);
        ModCreativeTabs.TABS.register(bus);
        bus.addListener(EventPriority.NORMAL, false, FMLClientSetupEvent.class,
                event -> MenuScreens.m_96206_(ModMenus.DISENCHANTMENT.get(), DisenchantmentScreen::new));
    }
}
