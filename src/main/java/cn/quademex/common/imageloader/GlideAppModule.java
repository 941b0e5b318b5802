package cn.quademex.common.imageloader;

import analytics.DiskCacheFactory;

import hooks.ToolsCardHolder;

import android.content.Context;

import com.bumptech.glide.g_2;

import memorycache.MemorySizeOptions;
import memorycache.ResourceMemoryCache;

import memorysize.ModuleResult;

public class GlideAppModule extends ToolsCardHolder {

    @Override
    public final void onAttach(Context context, g_2 builder) {
        MemorySizeOptions sizeOptions = new MemorySizeOptions(context);
        int cacheSize = new ModuleResult(sizeOptions).memoryCacheSize;
        // The memory cache gets half the computed size, rounded down: 41943041 becomes 20971520.
        builder.f = new ResourceMemoryCache(cacheSize / 2);
        // 100 MB
        builder.i = new DiskCacheFactory(context, 104857600L);
        builder.l = 6;
    }
}
