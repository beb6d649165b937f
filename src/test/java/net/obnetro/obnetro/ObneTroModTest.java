/*
 * Exercises the ObneTro one-way block and its renderer against the host classes under stubs.
 * load() loads the mod once, runs the client setup work and builds the renderer that the draw test
 * shares. The tests cover registration, creative tab contents, facing on placement, rotation and
 * mirroring, collision per side, mob path types, the invisible and unbreakable settings, fading by
 * the local player's distance, and what the renderer draws. Tests share static state: one test
 * reloads the mod and replaces bus, and placed() overwrites the global local player, so each test
 * that needs a player sets its own first.
 */
package net.obnetro.obnetro;

import static net.minecraft.core.Direction.*;
import static net.minecraft.world.level.block.state.BlockBehaviour.Properties.m_284310_;
import static net.minecraft.world.level.pathfinder.BlockPathTypes.*;
import static net.minecraft.world.phys.shapes.Shapes.*;
import static net.obnetro.obnetro.ObneTroMod.*;
import static net.obnetro.obnetro.block.ObneTro.FACING;
import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.core.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.shapes.*;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.obnetro.obnetro.block.*;
import org.junit.jupiter.api.*;

class ObneTroModTest {
    /**
     * The block's cell spans 10 to 11 on x and z and 64 to 65 on y, so its centre is (10.5, 64.5,
     * 10.5); entity positions below are offsets from that centre.
     */
    static final BlockPos POS = new BlockPos(10, 64, 10);
    /**
     * A server-side level that the shape and path tests pass to the block; nothing is placed in
     * it, because they hand the block a state directly.
     */
    static final Level LEVEL = new Level(false);
    /**
     * A context that is not an EntityCollisionContext, for queries with no entity at all.
     */
    static final CollisionContext NO_ENTITY = new CollisionContext() {};
    static IEventBus bus;
    static Block block;
    static BlockEntityRenderer<ObneTroEntity> renderer;

    @BeforeAll
    static void load() throws Exception {
        bus = FMLJavaModLoadingContext.load(ObneTroMod.class);
        block = ONE_WAY_BLOCK.get();
        // The work must run before create, which gives null until the provider is filed.
        clientSetup().runWork();
        renderer = BlockEntityRenderers.create(ONE_WAY_BLOCK_ENTITY.get());
    }

    /**
     * Returns without running the queued work, so each caller chooses when the provider is filed.
     */
    static FMLClientSetupEvent clientSetup() {
        FMLClientSetupEvent setup = new FMLClientSetupEvent();
        bus.post(setup);
        return setup;
    }

    @Test
    void registersTheBlockItsEntityTypeAndItsItem() {
        Block block = ForgeRegistries.BLOCKS.get("obnetro:one_way_block");
        assertInstanceOf(ObneTro.class, block);
        var type = ForgeRegistries.BLOCK_ENTITY_TYPES.get("obnetro:one_way_block_entity");
        // The type is valid for this block only, and its factory makes the block's entity.
        assertEquals(Set.of(block), type.validBlocks());
        assertInstanceOf(ObneTroEntity.class, type.create(POS, block.m_49966_()));
        assertSame(block, ((BlockItem) ForgeRegistries.ITEMS.get("obnetro:one_way_block")).block);
    }

    @Test
    void offersTheItemInOneCreativeTabOnly() {
        for (ResourceKey<CreativeModeTab> tab : List.of(CreativeModeTabs.f_256791_, new ResourceKey<CreativeModeTab>("other"))) {
            var event = new BuildCreativeModeTabContentsEvent(tab);
            bus.post(event);
            // Only f_256791_ receives the item; the undefined key receives nothing.
            assertEquals(tab == CreativeModeTabs.f_256791_ ? List.of(ONE_WAY_BLOCK_ITEM.get()) : List.of(), event.items());
        }
    }

    @Test
    void filesTheRendererOnceClientSetupWorkRuns() throws Exception {
        // BlockEntityRenderers never drops a filed provider, so the null below can hold only if
        // ONE_WAY_BLOCK_ENTITY yields, after this reload, a type that has no provider filed yet.
        bus = FMLJavaModLoadingContext.load(ObneTroMod.class);
        FMLClientSetupEvent setup = clientSetup();
        assertNull(BlockEntityRenderers.create(ONE_WAY_BLOCK_ENTITY.get()));
        setup.runWork();
        assertInstanceOf(ObneTroEntityRenderer.class, BlockEntityRenderers.create(ONE_WAY_BLOCK_ENTITY.get()));
    }

    static BlockState facing(Direction direction) {
        // BlockState.m_61124_ throws IllegalArgumentException if FACING is not among the block's
        // properties.
        return block.m_49966_().m_61124_(FACING, direction);
    }

    @Test
    void facesThePlacingPlayerAndMakesItsBlockEntity() {
        // The default state takes each property's first value.
        assertEquals(NORTH, block.m_49966_().m_61143_(FACING));
        BlockState state = block.m_5573_(new BlockPlaceContext(EAST));
        assertEquals(WEST, state.m_61143_(FACING));
        Level level = new Level(false);
        level.setBlock(POS, state);
        assertInstanceOf(ObneTroEntity.class, level.m_7702_(POS));
    }

    @Test
    void rotatesAndMirrorsItsFacing() {
        // Rotation.m_55954_ steps NORTH (index 0) by CLOCKWISE_90's ordinal 1 to EAST.
        // Mirror.LEFT_RIGHT gives CLOCKWISE_180 for a north or south facing, which turns NORTH to
        // SOUTH.
        assertEquals(EAST, facing(NORTH).m_60717_(Rotation.CLOCKWISE_90).m_61143_(FACING));
        assertEquals(SOUTH, block.m_6943_(facing(NORTH), Mirror.LEFT_RIGHT).m_61143_(FACING));
    }

    @Test
    void keepsItsBlockEntityUntilAnotherBlockReplacesIt() {
        Level level = new Level(false);
        level.setBlock(POS, facing(NORTH));
        var entity = level.m_7702_(POS);
        // Level.setBlock calls the old block's m_6810_ even when only the facing changes, so that
        // hook must leave the entity in place while the block stays the same.
        level.setBlock(POS, facing(EAST));
        assertSame(entity, level.m_7702_(POS));
        // setBlock itself never removes a block entity, so the null below needs the block's
        // m_6810_ to remove it when a different block takes the spot.
        level.setBlock(POS, new Block(m_284310_()).m_49966_());
        assertNull(level.m_7702_(POS));
    }

    static VoxelShape collision(Direction facing, CollisionContext context) {
        return block.m_5939_(facing(facing), LEVEL, POS, context);
    }

    @Test
    void stopsAPlayerOnlyOnTheSideItFaces() {
        Direction[] facings = {NORTH, SOUTH, WEST, EAST};
        // Unit steps from the centre toward the side each facing looks at; north is -z and west is
        // -x.
        int[][] toward = {{0, -1}, {0, 1}, {-1, 0}, {1, 0}};
        for (int i = 0; i < 4; i++) {
            int dx = toward[i][0], dz = toward[i][1];
            // One block from the centre, so the player's 0.6-wide box lies wholly in the
            // neighbouring cell on that side.
            var inFront = new EntityCollisionContext(new Player(10.5 + dx, 64, 10.5 + dz));
            var behind = new EntityCollisionContext(new Player(10.5 - dx, 64, 10.5 - dz));
            // A player overlapping the block gets an empty shape, just as one standing behind it
            // does.
            var acrossTheMiddle = new EntityCollisionContext(new Player(10.5, 64, 10.5));
            assertSame(m_83144_(), collision(facings[i], inFront));
            assertSame(m_83040_(), collision(facings[i], behind));
            assertSame(m_83040_(), collision(facings[i], acrossTheMiddle));
        }
        // A mob on the front side is let through, so only players are stopped.
        assertSame(m_83040_(), collision(NORTH, new EntityCollisionContext(new Mob(10.5, 64, 9.5))));
        // An entity context holding no entity and a context with no entity at all both get the
        // full cube.
        assertSame(m_83144_(), collision(NORTH, new EntityCollisionContext(null)));
        assertSame(m_83144_(), collision(NORTH, NO_ENTITY));
    }

    @Test
    void isOpenToMobsUnlessOneBlockOrMoreBelow() {
        assertEquals(OPEN, block.getBlockPathType(block.m_49966_(), LEVEL, POS, null));
        for (double y : new double[]{65, 64, 63}) {
            // The block sits at y 64: a mob at 65 or 64 gets OPEN, and a mob at 63, one block
            // below, gets WALKABLE.
            assertEquals(y > 63 ? OPEN : WALKABLE, block.getBlockPathType(block.m_49966_(), LEVEL, POS, new Mob(10.5, y, 10.5)));
        }
    }

    @Test
    void isInvisibleUnbreakableAndLetsLightThrough() {
        // BlockBehaviour's defaults are MODEL, full cubes, false and canOcclude true, so each
        // check here tests a value the block sets itself.
        BlockState state = block.m_49966_();
        assertEquals(RenderShape.ENTITYBLOCK_ANIMATED, block.m_7514_(state));
        assertSame(m_83040_(), block.m_5909_(state, LEVEL, POS, NO_ENTITY));
        assertSame(m_83040_(), block.m_7952_(state, LEVEL, POS));
        assertTrue(block.m_7420_(state, LEVEL, POS));
        assertEquals(-1, block.properties.destroyTime);
        assertEquals(3600000, block.properties.explosionResistance);
        assertFalse(state.m_60815_());
        assertTrue(block.m_49967_());
        BlockBehaviour.Properties air = m_284310_();
        air.air = true;
        // m_6104_ is true beside air and beside a block built with m_60955_, which clears
        // canOcclude; beside a default block it is false.
        assertTrue(block.m_6104_(state, new Block(air).m_49966_(), NORTH));
        assertTrue(block.m_6104_(state, new Block(m_284310_().m_60955_()).m_49966_(), NORTH));
        assertFalse(block.m_6104_(state, new Block(m_284310_()).m_49966_(), NORTH));
    }

    /** The block's entity in a new level, the local player dx east of the block's centre. */
    static ObneTroEntity placed(boolean clientLevel, double dx) {
        // Set before the level and entity exist, so the entity's first visibility check sees this
        // player.
        Minecraft.m_91087_().f_91074_ = new Player(10.5 + dx, 64.5, 10.5);
        Level level = new Level(clientLevel);
        level.setBlock(POS, block.m_49966_());
        return (ObneTroEntity) level.m_7702_(POS);
    }

    @Test
    void fadesWithTheLocalPlayersDistance() {
        // Each row holds the distance, visibility as 1 or 0, and the opacity: 2.5 gives 0.5, 4.8
        // gives 0.1, and 5.5 is hidden with 0.
        double[][] distanceVisibleOpacity = {{2.5, 1, 0.5}, {4.8, 1, 0.1}, {5.5, 0, 0}};
        for (double[] expected : distanceVisibleOpacity) {
            ObneTroEntity entity = placed(true, expected[0]);
            assertEquals(expected[1] == 1, entity.isVisibleToPlayer());
            assertEquals((float) expected[2], entity.getOpacity());
        }
        // A server-side level never shows the block, even with the player one block away.
        assertFalse(placed(false, 1).isVisibleToPlayer());
        ObneTroEntity entity = placed(true, 1);
        // Clearing the player before the first check gives hidden with opacity 0.
        Minecraft.m_91087_().f_91074_ = null;
        assertFalse(entity.isVisibleToPlayer());
        assertEquals(0f, entity.getOpacity());
    }

    @Test
    void recomputesOnlyOnEveryTenthCall() {
        ObneTroEntity entity = placed(true, 1);
        assertTrue(entity.isVisibleToPlayer());
        // Call 1 found the block visible at dx 1. The player now stands 9.5 away, past the 5.5
        // cut, yet calls 2 to 10 return the kept result and call 11 recomputes to false.
        Minecraft.m_91087_().f_91074_ = new Player(20, 64.5, 10.5);
        for (int call = 2; call <= 10; call++) assertTrue(entity.isVisibleToPlayer());
        assertFalse(entity.isVisibleToPlayer());
    }

    @Test
    void drawsTheModelTranslucentWithItsAlphaScaledOnlyWhileVisible() {
        BufferBuilder buffer = new BufferBuilder();
        List<RenderType> asked = new ArrayList<>();
        PoseStack poseStack = new PoseStack();
        PoseStack.Pose top = poseStack.m_85850_();
        // Records each RenderType asked for; ArrayList.add always returns true, so the buffer is
        // always handed back.
        MultiBufferSource source = type -> asked.add(type) ? buffer : null;
        renderer.m_6922_(placed(true, 2.5), 0, poseStack, source, 0, 0);
        assertEquals(List.of(RenderType.m_110466_()), asked);
        // The host's model renderer sends 24 vertices, all at alpha 255. Alpha 127 means the
        // renderer scales alpha by the opacity 0.5 at 2.5 away: 255 × 0.5 = 127.5, cut to 127.
        assertEquals(24, buffer.colours.size());
        buffer.colours.forEach(colour -> assertArrayEquals(new int[]{255, 255, 255, 127}, colour));
        // The same top pose after drawing shows that pushes and pops are balanced.
        assertSame(top, poseStack.m_85850_());
        // At 6 away the entity is hidden and nothing is drawn, so the count stays 24.
        renderer.m_6922_(placed(true, 6), 0, poseStack, source, 0, 0);
        assertEquals(24, buffer.colours.size());
        assertFalse(renderer.m_5932_(null));
        // The interface default for this value is 64.
        assertEquals(5, renderer.m_142163_());
    }
}
