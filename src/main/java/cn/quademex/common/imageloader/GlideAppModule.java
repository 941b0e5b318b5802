package cn.quademex.common.imageloader;

import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;

import com.bumptech.glide.module.AppGlideModule;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;

import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.load.engine.cache.LruResourceCache;

/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
import memorysize.ModuleResult;
*/


public class GlideAppModule extends AppGlideModule {

    @Override
    public final void applyOptions(Context context, GlideBuilder builder) {
        MemorySizeCalculator.Builder sizeOptions = new MemorySizeCalculator.Builder(context);
        int cacheSize = sizeOptions.build().getMemoryCacheSize();
        // The memory cache gets half the computed size, rounded down: 41943041 becomes 20971520.
        builder.setMemoryCache(new LruResourceCache(cacheSize / 2));
        // 100 MB
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context, 104857600L));
        builder.setLogLevel(6);
    }
}
