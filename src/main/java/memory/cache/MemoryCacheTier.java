package memory.cache;

/** The memory cache type MemoryCachePair stands for; callers use it as a supertype only. */
public interface MemoryCacheTier {
}
