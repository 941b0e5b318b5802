package app.player;

import androidx.media3.datasource.DataSource;

import okhttp3.OkHttpClient;

/**
 * Media source factory input for VideoPlayerController: each data source reads over the given
 * client and reports end of stream to the listener.
 */
public final class OkHttpDataSourceFactory implements DataSource.Factory {
    public final OkHttpClient client;
    public final app.account.UiActionLambda listener;

    public OkHttpDataSourceFactory(OkHttpClient client, app.account.UiActionLambda listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public DataSource createDataSource() {
        return new OkHttpDataSource(this.client, this.listener);
    }
}
