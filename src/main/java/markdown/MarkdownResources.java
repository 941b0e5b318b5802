/*
 * Mutable holder of seven public rendering collaborators, none of them set here. MarkdownRenderer
 * passes the whole holder to the visitor it builds, and CompositeRenderer passes it to each
 * listener.
 */
package markdown;

import app.markdown.math.DefaultImageSizeResolver;

import app.dispatch3.Dispatcher;

import analytics.core.StorageViewAdapter;

import assets.AssetResolver;

import images.ImageLoader;

import rendering.RenderState;

public final class MarkdownResources {
    public AssetResolver assetResolver;
    public DefaultImageSizeResolver spanCache;
    public StorageViewAdapter fontProvider;
    public Dispatcher htmlCallbacks;
    public com.bumptech.glide.a_2 glideRequests;
    public ImageLoader imageLoader;
    public RenderState textNodeFactory;
}
