/*
 * Declares a deferred register for blocks, keyed by the mod id from ObneTroMod and kept separate
 * from ObneTroMod.BLOCKS.
 */
package net.obnetro.obnetro;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModBlocks {

    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, ObneTroMod.MOD_ID);

    public static void register() {
    }
}
