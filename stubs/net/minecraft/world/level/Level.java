// A stand-in for Minecraft, not the game.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

/** Blocks (air where none is set) and the items on the ground; each sound played is printed. */
public class Level {
    public final List<ItemStack> itemsOnGround = new ArrayList<>();
    private final Map<BlockPos, Block> blocks = new HashMap<>();
    private final boolean clientSide;

    public Level(boolean clientSide) {
        this.clientSide = clientSide;
    }

    public boolean isClientSide() {
        return clientSide;
    }

    /**
     * Returns the block itself; Minecraft returns a block state.
     */
    public Block getBlockState(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.AIR);
    }

    public boolean setBlockAndUpdate(BlockPos pos, Block block) {
        blocks.put(pos, block);
        return true;
    }

    public boolean removeBlock(BlockPos pos, boolean isMoving) {
        // Always leaves air; Minecraft leaves the fluid's block if one was there.
        return setBlockAndUpdate(pos, Blocks.AIR);
    }

    public void playSound(Player player, BlockPos pos, String sound, SoundSource source, float volume, float pitch) {
        System.out.printf("sound %s at %s (%s, volume %.1f, pitch %.1f)%n", sound, pos, source, volume, pitch);
    }
}
