/*
 * Registers the one-way block, its block entity type and its block item through three deferred
 * registers, which the constructor binds to the mod event bus. It also hooks client setup to
 * attach the entity renderer, and tab building to list the item. The entity-type and item
 * suppliers both call ONE_WAY_BLOCK.get(), so they only work once the block registry has been
 * filled. The deferred registers delay every supplier until its registry event, rather than
 * running it at class load.
 */
package net.obnetro.obnetro;

import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.obnetro.obnetro.block.ObneTro;
import net.obnetro.obnetro.block.ObneTroEntity;
import net.obnetro.obnetro.block.ObneTroEntityRenderer;

@Mod(ObneTroMod.MOD_ID)
public class ObneTroMod {
    public static final String MOD_ID = "obnetro";

    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, MOD_ID);
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, MOD_ID);
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, MOD_ID);
    /**
     * The name one_way_block is used for both the block and its item; they sit in different
     * registries, so the names do not clash.
     */
    public static final RegistryObject<Block> ONE_WAY_BLOCK = BLOCKS.register("one_way_block", ObneTro::new);
    /**
     * The supplier runs only when the block entity type registry fires, after blocks exist, so
     * ONE_WAY_BLOCK.get() can resolve inside it.
     */
    public static final RegistryObject<BlockEntityType<ObneTroEntity>> ONE_WAY_BLOCK_ENTITY = BLOCK_ENTITIES.register("one_way_block_entity",
            () -> BlockEntityType.Builder.m_155273_(ObneTroEntity::new, ONE_WAY_BLOCK.get()).m_58966_(null));
    public static final RegistryObject<Item> ONE_WAY_BLOCK_ITEM = ITEMS.register("one_way_block",
            () -> new BlockItem(ONE_WAY_BLOCK.get(), new Item.Properties()));

    /**
     * Forge runs this once while loading the mod. Each register has to be bound to the bus here,
     * before registry events fire, or its entries are never created.
     */
    public ObneTroMod() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        BLOCKS.register(modEventBus);
        BLOCK_ENTITIES.register(modEventBus);
        ITEMS.register(modEventBus);

        modEventBus.addListener(this::clientSetup); // Регистрация рендера
        modEventBus.addListener(this::addCreative); // Добавление предметов во вкладку творческого режима
    }

    private void clientSetup(final FMLClientSetupEvent event) {
        // enqueueWork defers the renderer binding until after parallel setup, on the main thread,
        // when ONE_WAY_BLOCK_ENTITY.get() is available.
        event.enqueueWork(() ->
                BlockEntityRenderers.m_173590_(ONE_WAY_BLOCK_ENTITY.get(), ObneTroEntityRenderer::new)
        );
    }

    private void addCreative(BuildCreativeModeTabContentsEvent event) {
        // The event fires once per tab, and the item is added only to the tab whose key equals the
        // compared constant.
        if (event.getTabKey() == CreativeModeTabs.f_256791_) {
            event.m_246326_(ONE_WAY_BLOCK_ITEM.get());
        }
    }
}
