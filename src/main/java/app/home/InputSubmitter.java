/*
 * Handles text submitted on the home input screen. When there are no attachments and the trimmed
 * text looks like a web address, it opens that address in the web view activity and finishes the
 * home screen. Otherwise it hides the welcome layout and starts a chat with the text and
 * attachments. The same class can instead wrap a protobuf type table, marking entries from its
 * first-nullable index onward as nullable, and serve them by index through getType. The single
 * value field holds whatever the chosen constructor stored, so send works only on an
 * activity-built instance and getType only on a table-built one.
 */
package app.home;

import android.content.Intent;
import android.util.Patterns;
import android.widget.LinearLayout;

import com.bridevan.zentarex.common.bean.UploadFileResultData;
import com.bridevan.zentarex.databinding.ActivityHomeInputBinding;
import com.bridevan.zentarex.databinding.LayoutChatWelcomeBinding;
import com.bridevan.zentarex.ui.home.HomeInputActivity;
import com.bridevan.zentarex.web.YSWebviewActivity;

import app.chat.MessageSendListener;
import zentarex.util.SideSheetHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class InputSubmitter implements MessageSendListener {
    // The activity, the type list or a counter, depending on the constructor used
    public final Object value;

    /**
     * Used for send: the target must be a HomeInputActivity, otherwise send throws
     * ClassCastException.
     */
    public InputSubmitter(Object target) {
        this.value = target;
    }

    /**
     * The text argument is only null-checked. The text actually used is read again from the input
     * view, together with its current attachments.
     */
    @Override
    public void send(String inputRaw, List list) {
        Intrinsics.checkNotNullParameter(inputRaw, "text");
        
        ActivityHomeInputBinding binding = (ActivityHomeInputBinding) ((HomeInputActivity) this.value).getBinding();
        String txt = binding.askInputHomeInputAct.getInputText();
        
        ActivityHomeInputBinding binding1 = (ActivityHomeInputBinding) ((HomeInputActivity) this.value).getBinding();
        List<UploadFileResultData> attachments = binding1.askInputHomeInputAct.getAttachments();
        
        // Plain text that looks like a web address is opened in the web view instead of the chat
        boolean isPatternMatched = attachments.isEmpty();
        if (isPatternMatched) {
            Intrinsics.checkNotNullParameter(txt, "input");
            // A candidate needs at least 4 trimmed characters, a dot, no space and no character in
            // U+4E00 to U+9FA5. For example, "go to a.com" fails on the spaces and stays chat
            // text.
            String strCleaned = StringsKt.trim(txt).toString();
            String builderResult = null;
            
            boolean hasContent = strCleaned.length() >= 4;
            if (hasContent) {
                boolean containsDot = StringsKt.contains(strCleaned, ".", false);
                if (containsDot) {
                    boolean containsSpace = StringsKt.contains(strCleaned, " ", false);
                    if (!containsSpace) {
                        Pattern argumentRegex = Pattern.compile("[\\u4e00-\\u9fa5]");
                        Matcher matcher = argumentRegex.matcher(strCleaned);
                        boolean matchFound = matcher.find();
                        
                        if (!matchFound) {
                            Locale defaultLocale = Locale.ROOT;
                            String lowercaseStr = strCleaned.toLowerCase(defaultLocale);
                            Intrinsics.checkNotNullExpressionValue(lowercaseStr, "toLowerCase(...)");
                            
                            // With an explicit http or https scheme, the whole text must match the
                            // platform WEB_URL pattern and is kept unchanged.
                            boolean hasHttp = StringsKt.startsWith(lowercaseStr, "http://", false);
                            if (hasHttp) {
                                Pattern webPattern = Patterns.WEB_URL;
                                Matcher webMatcher = webPattern.matcher(strCleaned);
                                if (webMatcher.matches()) {
                                    builderResult = strCleaned;
                                }
                            } else {
                                boolean hasHttps = StringsKt.startsWith(lowercaseStr, "https://", false);
                                if (hasHttps) {
                                    Pattern webPattern = Patterns.WEB_URL;
                                    Matcher webMatcher = webPattern.matcher(strCleaned);
                                    if (webMatcher.matches()) {
                                        builderResult = strCleaned;
                                    }
                                } else {
                                    Pattern domainPattern = Patterns.DOMAIN_NAME;
                                    Matcher domainMatcher = domainPattern.matcher(strCleaned);
                                    if (domainMatcher.matches()) {
                                        List splitList = StringsKt.split(strCleaned, new String[]{"."}, false, 0);
                                        
                                        String label = (String) CollectionsKt.last(splitList);
                                        if (label == null) {
                                            label = "";
                                        }
                                        
                                        boolean isValidLabel = label.length() >= 2;
                                        if (isValidLabel) {
                                            boolean allLatin = true;
                                            for (int i = 0; i < label.length(); i++) {
                                                char charVal = label.charAt(i);
                                                // '{' and '[' are the characters just after 'z' and
                                                // 'Z', so only a-z and A-Z pass. A digit or an
                                                // accented letter clears allLatin, as in the label
                                                // "c0m".
                                                if (charVal < 'a' || charVal >= '{') {
                                                    if (charVal < 'A' || charVal >= '[') {
                                                        allLatin = false;
                                                    }
                                                }
                                            }
                                            if (allLatin) {
                                                builderResult = "https://".concat(strCleaned);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            
            // A detected address opens the web view with the url extra and finishes this activity.
            // The method then returns before any chat starts.
            boolean isValidString = builderResult != null && !StringsKt.isBlank(builderResult);
            if (isValidString) {
                HomeInputActivity homeInputActivity = (HomeInputActivity) this.value;
                Intent intentWeb = new Intent(homeInputActivity.getApplicationContext(), YSWebviewActivity.class);
                intentWeb.putExtra("url", builderResult);
                homeInputActivity.startActivity(intentWeb);
                homeInputActivity.finish();
                return;
            }
        }
        
        // Chat path, taken when attachments exist or no address was found. The welcome layout is
        // hidden first if the activity holds its binding, then the text and attachments are handed
        // to launchChat.
        HomeInputActivity mainActivity = (HomeInputActivity) this.value;
        LayoutChatWelcomeBinding welcomeBinding = mainActivity.welcomeBinding;
        if (welcomeBinding != null) {
            LinearLayout linearLayout = welcomeBinding.getRoot();
            if (linearLayout != null) {
                SideSheetHelper.hide(linearLayout);
            }
        }
        
        mainActivity.launchChat(txt, attachments);
    }

    /**
     * Valid only on an instance built from a type table: value is then the type list, and List.get
     * rejects an index outside it.
     */
    public ProtoBuf.Type getType(int index) {
        return (ProtoBuf.Type) ((List) this.value).get(index);
    }

    /**
     * Copies the table's type list and rebuilds every entry at or after getFirstNullable as
     * nullable. Without that field the list is kept exactly as returned. Example: four types with
     * first nullable 2 keep entries 0 and 1 unchanged and rebuild entries 2 and 3.
     */
    public InputSubmitter(ProtoBuf.TypeTable table) {
        Intrinsics.checkNotNullParameter(table, "typeTable");
        
        Iterable currentList = table.getTypeList();
        boolean hasField = table.hasFirstNullable();
        if (hasField) {
            int firstIndex = table.getFirstNullable();
            Intrinsics.checkNotNullExpressionValue(currentList, "getTypeList(...)");
            
            // Presizes to the list's size, or to 10 when the Iterable is not a Collection.
            ArrayList mappedList = new ArrayList(CollectionsKt.collectionSizeOrDefault(currentList, 10));
            int counterIndex = 0;
            
            for (Object itemObj : currentList) {
                int nextIndex = counterIndex + 1;
                // The index goes negative only after int overflow, which throws instead of
                // wrapping.
                if (counterIndex < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                
                ProtoBuf.Type type = (ProtoBuf.Type) itemObj;
                if (counterIndex >= firstIndex) {
                    // Entries from firstIndex on are rebuilt with an extra flag set
                    ProtoBuf.Type.Builder mergeBuilder = ProtoBuf.Type.newBuilder(type);
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
                    mergeBuilder.h0 |= 2;
*/
                    mergeBuilder.setNullable(true);
                    // buildPartial skips the required-field check, so isInitialized is tested here
                    // and an incomplete type throws UninitializedMessageException.
                    ProtoBuf.Type builtType = mergeBuilder.buildPartial();
                    
                    boolean isFinished = builtType.isInitialized();
                    if (isFinished) {
                        type = builtType;
                    } else {
                        throw new UninitializedMessageException(builtType);
                    }
                }
                mappedList.add(type);
                counterIndex = nextIndex;
            }
            currentList = mappedList;
        }
        
        Iterable finalList = currentList;
        Intrinsics.checkNotNullExpressionValue(finalList, "run(...)");
        this.value = finalList;
    }

    /**
     * Stores a new AtomicInteger starting at zero; an instance built this way supports neither
     * send nor getType.
     */
    public InputSubmitter(java.util.concurrent.Executor progressKey) {
        this.value = new AtomicInteger(0);
    }
}
