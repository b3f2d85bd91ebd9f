/*
 * Creates deferred registers for items and creative mode tabs under the "yearsc" namespace, and
 * queues one watch item and one tab that shows it. Entries are only queued here, and init()
 * attaches both registers to the mod event bus; without that call nothing is registered.
 */
package com.galsato.yearsc.setup;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class Registrations {
    /**
     * Typed to CreativeModeTab, so this register targets the creative tab registry.
     */
    public static final DeferredRegister<CreativeModeTab> TABS =
            DeferredRegister.create(Registries.f_279569_, "yearsc");
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "yearsc");

    public static void init() {
        ITEMS.register(FMLJavaModLoadingContext.get().getModEventBus());
        TABS.register(FMLJavaModLoadingContext.get().getModEventBus());
    }

    /**
     * The supplier runs when the item registry event fires, so WATCH.get() is valid only after
     * that.
     */
    public static final RegistryObject<Item> WATCH = ITEMS.register("watch", () -> new Item(new Item.Properties().m_41487_(1)));

    /**
     * The tab comes after the vanilla tab given to withTabsBefore, uses a watch stack as its icon,
     * and lists only the watch.
     */
    public static final RegistryObject<CreativeModeTab> TAB = TABS.register("yearsc", () -> CreativeModeTab.builder()
            .m_257941_(Component.m_237115_("itemGroup.yearsc"))
            .withTabsBefore(CreativeModeTabs.f_256731_)
            .m_257737_(() -> WATCH.get().m_7968_())
            .m_257501_((parameters, output) -> {
                output.m_246326_(WATCH.get());
            }).m_257652_());
}
