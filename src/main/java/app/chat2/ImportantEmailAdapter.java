/*
 * Binds EmailListItemData into important-email cards: the text fields, a localized time label, the
 * avatar, an optional suggestion section, and the got-it and reply actions. Every bind resets each
 * section's visibility and click handler from the current item, which matters because holders are
 * reused. Taps are routed through EmailCardClickListener to the two public callbacks, which
 * callers set on the adapter.
 */
package app.chat2;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bridevan.zentarex.common.bean.EmailListItemData;
import com.bridevan.zentarex.databinding.ItemEmailInboxImportantCardBinding;

import java.time.LocalDate;
import java.time.Month;
import java.time.ZoneId;
import java.time.format.TextStyle;
import java.util.List;
import java.util.Locale;

import com.chad.library.adapter4.BaseQuickAdapter;
import app.speech.AppNavigator;
import kotlin.text.StringsKt;
import zentarex.util.SideSheetHelper;

public final class ImportantEmailAdapter extends BaseQuickAdapter {

    /**
     * Called with the email when its reply row is tapped; while null, taps are ignored.
     */
    public EmailItemCallback onReplyListener;
    /**
     * Called with the email when its got-it row is tapped, which can only happen for items marked
     * important.
     */
    public EmailItemCallback onGotItListener;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, Object item) {
        ImportantEmailViewHolder myHolder = (ImportantEmailViewHolder) holder;

        EmailListItemData data = (EmailListItemData) item;
        // A null item returns early, leaving the holder's previous content in place.
        if (data == null) return;

        ItemEmailInboxImportantCardBinding binding = myHolder.binding;
        // subject
        binding.subjectTvImportantCard.setText(data.getSubject() != null ? data.getSubject() : "");

        // snippet
        binding.subtitleTvImportantCard.setText(data.getSnippet() != null ? data.getSnippet() : "");

        // author
        binding.fromTvImportantCard.setText(data.getFromAddr() != null ? data.getFromAddr() : "");

        // date（时间转换）
        String timeText = "";
        String dateStr = data.getDate();  // 邮件日期

        // Null or blank dates show an empty time, and dates that fail to parse show the raw
        // string.
        if (dateStr != null && !StringsKt.isBlank(dateStr)) {
            LocalDate emailDate = AppNavigator.parseLocalDate(dateStr);
            if (emailDate != null) {
                String formatTime = AppNavigator.formatTime12h(dateStr);
                formatTime = formatTime != null ? formatTime : "";
                try {
                    Locale locale = AppNavigator.currentLocale();

                    // Today is judged in the device's default time zone. Example: an email parsed
                    // to 5 March in an English locale, on another day, gives "5 Mar " followed by
                    // the formatTime12h result; on today's date it gives the localized today
                    // label, a space, then that time.
                    if (emailDate.equals(LocalDate.now(ZoneId.systemDefault()))) {
                        // Today
                        String todayLabel = AppNavigator.todayLocalized(locale);
                        timeText = todayLabel + " " + formatTime;
                    } else {
                        // Other days format: day + month abbreviation
                        Month month = emailDate.getMonth();
                        String monthName = month.getDisplayName(TextStyle.SHORT, locale);
                        int day = emailDate.getDayOfMonth();

                        timeText = day + " " + monthName + " " + formatTime;
                    }

                } catch (Exception e) {
                    // Any exception while building the label falls back to the raw date string.
                    timeText = dateStr;
                }
            } else {
                timeText = dateStr;
            }
        }
        binding.timeTvImportantCard.setText(timeText);

        // avatar
        binding.avatarImgImportantCard.loadImage(data.getFromAvatar());

        // snippetLl（suggest  part）
        String suggest = data.getSuggest();
        // The suggestion container, its text and the divider are shown or hidden together, so they
        // never disagree.
        if(suggest == null || StringsKt.isBlank(suggest)){
            SideSheetHelper.hide(binding.suggestLlImportantCard);
            SideSheetHelper.hide(binding.suggestTvImportantCard);
            SideSheetHelper.hide(binding.snippetDividerImportantCard);
        }else{
            SideSheetHelper.makeVisible(binding.suggestLlImportantCard);
            SideSheetHelper.makeVisible(binding.suggestTvImportantCard);
            binding.suggestTvImportantCard.setText(data.getSuggest());
            SideSheetHelper.makeVisible(binding.snippetDividerImportantCard);
        }

        // gotIt part
        if (data.isImportant()) {
            SideSheetHelper.makeVisible(binding.gotItLlImportantCard);
            SideSheetHelper.makeVisible(binding.replyDividerImportantCard);
            SideSheetHelper.setOnClick(binding.gotItLlImportantCard, new EmailCardClickListener(
                    this,
                    data,
                    0
            ));
        } else {
            SideSheetHelper.hide(binding.gotItLlImportantCard);
            SideSheetHelper.hide(binding.replyDividerImportantCard);
            // Clearing the handler stops a reused holder from keeping the previous item's got-it
            // listener.
            binding.gotItLlImportantCard.setOnClickListener(null);
        }

        // replyLl（reply button）
        SideSheetHelper.setOnClick(binding.replyLlImportantCard, new EmailCardClickListener(
                this,
                data,
                1
        ));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        // One layout serves all rows; viewType is ignored.
        return new ImportantEmailViewHolder(parent);
    }

    public ImportantEmailAdapter(int i, List list) {
        super(kotlin.collections.CollectionsKt.emptyList());
    }
}
