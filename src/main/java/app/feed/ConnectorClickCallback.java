package app.feed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The shared action bar of a discover card: (view, checked) from a ToggleActionView or the follow
 * button, forwarded to the adapter's callback for the control. Codes: 0 like, 1 favorite, 2 share,
 * 3 chat, 4 follow. Like and favorite pass the position and the new state, the others the
 * position only. The fields hold the handlers as VideoDetailActivity wires them: onFavoriteToggle
 * likes, onShareToggle collects, onChatClick shares, onAvatarClick opens the chat, onItemClick
 * follows. An unset callback drops the event.
 */
public final class ConnectorClickCallback implements Function2<Object, Object, Unit> {
    public final DiscoverFeedAdapter adapter;
    public final int position;
    public final int code;

    public ConnectorClickCallback(DiscoverFeedAdapter adapter, int position, int code) {
        this.adapter = adapter;
        this.position = position;
        this.code = code;
    }

    @Override
    public final Unit invoke(Object view, Object checked) {
        Integer position = this.position;
        Function2 toggle = null;
        Function1 click = null;
        switch (this.code) {
            case 0:
                toggle = this.adapter.onFavoriteToggle;
                break;
            case 1:
                toggle = this.adapter.onShareToggle;
                break;
            case 2:
                click = this.adapter.onChatClick;
                break;
            case 3:
                click = this.adapter.onAvatarClick;
                break;
            default:
                click = this.adapter.onItemClick;
                break;
        }
        if (toggle != null) {
            toggle.invoke(position, checked);
        } else if (click != null) {
            click.invoke(position);
        }
        return Unit.INSTANCE;
    }
}
