// The start: does the host's part with the stand-in of the game and its loader (stubs/).
import com.mojang.blaze3d.vertex.*;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.core.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.shapes.*;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.obnetro.obnetro.ObneTroMod;
import net.obnetro.obnetro.block.ObneTroEntity;

public class Example {
    public static void main(String[] args) throws Exception {
        // Every event below goes to the bus that loading the mod class returns.
        var bus = FMLJavaModLoadingContext.load(ObneTroMod.class);
        for (var registry : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.BLOCK_ENTITY_TYPES, ForgeRegistries.ITEMS)) {
            registry.forEach((name, object) -> System.out.println(name + ": " + object.getClass().getSimpleName()));
        }
        // The second key is one that no code defines; the test expects the item only in f_256791_,
        // so this prints 1 and then 0.
        for (ResourceKey<CreativeModeTab> tab : List.of(CreativeModeTabs.f_256791_, new ResourceKey<CreativeModeTab>("other"))) {
            var event = new BuildCreativeModeTabContentsEvent(tab);
            bus.post(event);
            System.out.println("tab " + tab.location() + " received " + event.items().size() + " item(s)");
        }
        FMLClientSetupEvent setup = new FMLClientSetupEvent();
        bus.post(setup);
        // Posting the event does not file the renderer provider; that happens only when the queued
        // work runs. Without this call, create below returns null and the next line throws.
        setup.runWork();
        var renderer = BlockEntityRenderers.create(ObneTroMod.ONE_WAY_BLOCK_ENTITY.get());
        System.out.println("renderer: " + renderer.getClass().getSimpleName());

        var block = ObneTroMod.ONE_WAY_BLOCK.get();
        Level level = new Level(false);
        BlockPos pos = new BlockPos(0, 64, 0);
        // BlockPlaceContext carries only the player's looking direction. The test expects the
        // block to face the opposite way (EAST gives WEST), so SOUTH should print NORTH.
        var state = block.m_5573_(new BlockPlaceContext(Direction.SOUTH));
        level.setBlock(pos, state);
        System.out.println("placed by a player looking SOUTH, facing " + state.m_61143_(BlockStateProperties.f_61374_));
        // With the block facing north, z -1.5 stands on its north side and z 2.5 behind it. Per
        // the test, the player in front meets a full cube, while the player behind and the mob in
        // front meet an empty shape.
        for (Entity entity : new Entity[]{new Player(0.5, 64, -1.5), new Player(0.5, 64, 2.5), new Mob(0.5, 64, -1.5)}) {
            boolean full = block.m_5939_(state, level, pos, new EntityCollisionContext(entity)) == Shapes.m_83144_();
            System.out.println(entity.getClass().getSimpleName() + " at z " + entity.m_20191_().f_82290_ + ": " + (full ? "full cube" : "empty"));
        }
        // The block's cell spans y 64 to 65; the test expects OPEN for a mob at 65 and WALKABLE at
        // 63 or below, as at 62 here.
        for (double y : new double[]{65, 62}) System.out.println("path type " + block.getBlockPathType(state, level, pos, new Mob(0.5, y, 0.5)));

        // Each pass uses a new client level, so a new entity is made. Level.setBlock keeps an
        // existing entity, and an entity recomputes its visibility only on every tenth call.
        for (double z : new double[]{-2, -8}) {
            // Set before the entity exists, so its first visibility check sees this player.
            Minecraft.m_91087_().f_91074_ = new Player(0.5, 64.5, z);
            Level client = new Level(true);
            client.setBlock(pos, state);
            ObneTroEntity entity = (ObneTroEntity) client.m_7702_(pos);
            var buffer = new BufferBuilder();
            renderer.m_6922_(entity, 0, new PoseStack(), type -> buffer, 0, 0);
            // Player and block centre share x 0.5 and y 64.5, so the distance is 0.5 - z. At 2.5
            // the opacity is 0.5 and 24 vertices are drawn at alpha 127; 8.5 is past the fade, and
            // the test expects nothing drawn there.
            System.out.println("player " + (0.5 - z) + " away: visible " + entity.isVisibleToPlayer() + ", opacity " + entity.getOpacity()
                    + ", vertices drawn with alpha " + buffer.colours.stream().map(c -> c[3]).toList());
        }
    }
}
