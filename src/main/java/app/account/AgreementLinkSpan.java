/*
 * A clickable text span for the recharge screen that opens a web page in the app's web view
 * activity, passing the address under the "url" extra. linkType 0 opens the terms-of-use address
 * from WebUrls, and any other value opens the privacy-policy address. Every kind draws its text in
 * the stored color with an underline.
 */
package app.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.core.WebUrls;

import com.bridevan.zentarex.ui.mine.account.RechargeActivity;
import com.bridevan.zentarex.web.YSWebviewActivity;

public final class AgreementLinkSpan extends ClickableSpan {
    public final int color;
    public final RechargeActivity activity;
    /**
     * Chooses the page on click: 0 for terms of use, anything else for privacy policy. Drawing is
     * the same for every value.
     */
    public final int linkType;

    public AgreementLinkSpan(RechargeActivity rechargeActivity, int color, int linkType) {
        this.linkType = linkType;
        this.activity = rechargeActivity;
        this.color = color;
    }

    @Override
    public final void onClick(View view) {
        // Each branch builds a fresh explicit Intent with a Bundle that holds only the "url" key.
        // It starts that Intent from the recharge activity, so the page opens on top of that
        // screen.
        switch (this.linkType) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "widget");
                String str2 = WebUrls.termsOfUseUrl;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(str2, "agreementUrl");
                Context context = this.activity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
                Intent intent = new Intent(context, YSWebviewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("url", str2);
                intent.putExtras(bundle);
                context.startActivity(intent);
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "widget");
                String str3 = WebUrls.privacyPolicyUrl;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(str3, "privacyUrl");
                Context context2 = this.activity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context2, "context");
                Intent intent2 = new Intent(context2, YSWebviewActivity.class);
                Bundle bundle2 = new Bundle();
                bundle2.putString("url", str3);
                intent2.putExtras(bundle2);
                context2.startActivity(intent2);
                return;
        }
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        // super runs first to apply the default link color and underline. The stored color then
        // replaces that default color, and the underline is kept on.
        switch (this.linkType) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textPaint, "ds");
                super.updateDrawState(textPaint);
                textPaint.setColor(this.color);
                textPaint.setUnderlineText(true);
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textPaint, "ds");
                super.updateDrawState(textPaint);
                textPaint.setColor(this.color);
                textPaint.setUnderlineText(true);
                return;
        }
    }
}
