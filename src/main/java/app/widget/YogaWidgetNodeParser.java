/*
 * Turns a JSON widget description into a tree of WidgetNode objects. parseRoot parses the text,
 * requires an object and hands it to parseWidget. parseWidget normalises the type and direction,
 * builds a YogaWidgetStyle through parseStyle, and checks the object's keys against
 * allowedFieldsByType. It then picks a per-type branch that returns a node, recursing through
 * parseChildren for containers and using parseAction, parseOptions and parseSizeValue for shared
 * pieces. Bad or unknown input never stops parsing: it falls back to defaults and, when
 * BuildFlags.debugEnabled is set, logs a warning.
 */
package app.widget;

import app.hooks.CommonUtils;

import config.BuildFlags;

import kotlin.jvm.internal.Intrinsics;

import livedata.LiveDataPoster;

import app.util.Logger2;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import kotlin.text.StringsKt;

/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
import app.remote.e_2;
*/

import jsonutil.JsonFieldUtils;

import app.util.render.IconSizes;

import app.hooks.CommonUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;

import ui.node.BadgeNode;
import ui.node.BorderStyle;
import ui.node.BoxNode;
import ui.node.ButtonNode;
import ui.node.CardNode;
import ui.node.CheckboxNode;
import ui.node.ColNode;
import ui.node.DatePickerNode;
import ui.node.DividerNode;
import ui.node.FormNode;
import ui.node.IconNode;
import ui.node.ImageNode;
import ui.node.InputNode;
import ui.node.RadioGroupNode;
import ui.node.RowNode;
import ui.node.SelectNode;
import ui.node.SelectOption;
import ui.node.SpacerNode;
import ui.node.TextAreaNode;
import ui.node.TextNode;
import ui.node.UnknownNode;
import ui.node.YogaWidgetAction;
import ui.node.WidgetNode;
import ui.node.YogaWidgetStyle;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

/**
 * Every member is static, so callers never need an instance. The one shared state is
 * allowedFieldsByType, which is filled once during class initialization; within this class only
 * parseWidget reads it, and only for validation warnings.
 */
public abstract class YogaWidgetNodeParser {
    // widget type -> set of JSON keys accepted for that type
    public static final Object allowedFieldsByType;

    static {
        // Builds 23 type-to-key-set pairs. Each set is baseFields plus the keys that type's branch
        // in parseWidget reads; Spacer is the one exception. Both "TextArea" and "Textarea" get
        // entries because parseWidget's switch accepts both spellings, and lookups in parseWidget
        // match key text exactly.
        Pair[] pairs = new Pair[23];
        // These are the layout and style keys parseStyle reads. Every set except Spacer's includes
        // them, so any such type accepts keys like "size" or "direction" without a warning, even
        // where its node ignores them.
        Set baseFields = SetsKt.setOf(new String[]{"type", "gap", "padding", "margin", "width", "height", "background", "backgroud",
                "border", "radius", "flex", "align", "color", "justify", "size", "aspectRatio", "paddingHorizontal",
                "paddingVertical", "minWidth", "minHeight", "maxWidth", "maxHeight", "direction"});
        // SetsKt.plus returns the union. Keys already in baseFields, such as "direction" for Card
        // or "size" for Text, simply collapse into one entry.
        Set colFields = SetsKt.plus(baseFields, SetsKt.setOf(new String[]{"children", "onClickAction"}));
        Pair pairCol = new Pair<>("Col", colFields);
        Set rowFields = SetsKt.plus(baseFields, SetsKt.setOf(new String[]{"children", "onClickAction"}));
        Pair pairRow = new Pair<>("Row", rowFields);
        Set cardFields = SetsKt.plus(baseFields, SetsKt.setOf(new String[]{"children", "direction", "onClickAction"}));
        Pair pairCard = new Pair<>("Card", cardFields);
        Set boxFields = SetsKt.plus(baseFields, SetsKt.setOf(new String[]{"children", "direction", "onClickAction"}));
        Pair pairBox = new Pair<>("Box", boxFields);
        Set formFields = SetsKt.plus(baseFields, SetsKt.setOf(new String[]{"children", "onSubmitAction", "direction"}));
        Pair pairForm = new Pair<>("Form", formFields);
        Set textFields = SetsKt.plus(baseFields,
                SetsKt.setOf(new String[]{"value", "size", "textAlign", "maxLines", "weight", "component_id"}));
        Pair pairText = new Pair<>("Text", textFields);
        Set titleFields = SetsKt.plus(baseFields,
                SetsKt.setOf(new String[]{"value", "size", "textAlign", "maxLines", "weight", "component_id"}));
        Pair pairTitle = new Pair<>("Title", titleFields);
        Set captionFields = SetsKt.plus(baseFields,
                SetsKt.setOf(new String[]{"value", "size", "textAlign", "maxLines", "weight", "component_id"}));
        Pair pairCaption = new Pair<>("Caption", captionFields);
        Set labelFields = SetsKt.plus(baseFields,
                SetsKt.setOf(new String[]{"value", "size", "textAlign", "maxLines", "weight", "fieldName", "component_id"}));
        Pair pairLabel = new Pair<>("Label", labelFields);
        Set markdownFields = SetsKt.plus(baseFields,
                SetsKt.setOf(new String[]{"value", "size", "textAlign", "maxLines", "weight", "component_id"}));
        Pair pairMarkdown = new Pair<>("Markdown", markdownFields);
        Set iconFields = SetsKt.plus(baseFields, SetsKt.setOf(new String[]{"name", "size", "color"}));
        Pair pairIcon = new Pair<>("Icon", iconFields);
        // Button also accepts "style", which parseWidget reads as a second source for the button
        // color after "color".
        Set buttonFields = SetsKt.plus(baseFields,
                SetsKt.setOf(new String[]{"label", "variant", "style", "size", "block", "pill", "uniform", "submit", "iconStart",
                "iconSize", "iconEnd", "onClickAction", "color"}));
        Pair pairButton = new Pair<>("Button", buttonFields);
        Set badgeFields = SetsKt.plus(baseFields, SetsKt.setOf(new String[]{"label", "color", "variant"}));
        Pair pairBadge = new Pair<>("Badge", badgeFields);
        Set inputFields = SetsKt.plus(baseFields,
                SetsKt.setOf(new String[]{"name", "placeholder", "defaultValue", "pill", "variant", "block", "onChangeAction"}));
        Pair pairInput = new Pair<>("Input", inputFields);
        Set textAreaFields = SetsKt.plus(baseFields,
                SetsKt.setOf(new String[]{"name", "placeholder", "defaultValue", "pill", "variant", "block", "onChangeAction",
                "rows", "maxLines"}));
        Pair pairTextArea = new Pair<>("TextArea", textAreaFields);
        Set textareaFields = SetsKt.plus(baseFields,
                SetsKt.setOf(new String[]{"name", "placeholder", "defaultValue", "pill", "variant", "block", "onChangeAction",
                "rows", "maxLines"}));
        Pair pairTextarea = new Pair<>("Textarea", textareaFields);
        Set selectFields = SetsKt.plus(baseFields,
                SetsKt.setOf(new String[]{"name", "placeholder", "options", "defaultValue", "variant", "pill", "block",
                "onChangeAction"}));
        Pair pairSelect = new Pair<>("Select", selectFields);
        Set radioGroupFields = SetsKt.plus(baseFields,
                SetsKt.setOf(new String[]{"name", "direction", "options", "defaultValue", "onChangeAction"}));
        Pair pairRadioGroup = new Pair<>("RadioGroup", radioGroupFields);
        Set datePickerFields = SetsKt.plus(baseFields,
                SetsKt.setOf(new String[]{"name", "placeholder", "defaultValue", "variant", "pill", "block", "onChangeAction"}));
        Pair pairDatePicker = new Pair<>("DatePicker", datePickerFields);
        Set checkboxFields = SetsKt.plus(baseFields, SetsKt.setOf(new String[]{"name", "label", "defaultChecked", "onChangeAction"}));
        Pair pairCheckbox = new Pair<>("Checkbox", checkboxFields);
        Set imageFields = SetsKt.plus(baseFields, SetsKt.setOf(new String[]{"src", "fit"}));
        Pair pairImage = new Pair<>("Image", imageFields);
        Set dividerFields = SetsKt.plus(baseFields, SetsKt.setOf(new String[]{"size", "color"}));
        Pair pairDivider = new Pair<>("Divider", dividerFields);
        // Spacer's set skips baseFields entirely. A Spacer carrying "padding" or "width" therefore
        // logs an unknown-fields warning, which matches parseStyle returning an empty style for
        // Spacer.
        Set spacerFields = SetsKt.setOf(new String[]{"type", "minSize"});
        Pair pairSpacer = new Pair<>("Spacer", spacerFields);
        pairs[0] = pairCol;
        pairs[1] = pairRow;
        pairs[2] = pairCard;
        pairs[3] = pairBox;
        pairs[4] = pairForm;
        pairs[5] = pairText;
        pairs[6] = pairTitle;
        pairs[7] = pairCaption;
        pairs[8] = pairLabel;
        pairs[9] = pairMarkdown;
        pairs[10] = pairIcon;
        pairs[11] = pairButton;
        pairs[12] = pairBadge;
        pairs[13] = pairInput;
        pairs[14] = pairTextArea;
        pairs[15] = pairTextarea;
        pairs[16] = pairSelect;
        pairs[17] = pairRadioGroup;
        pairs[18] = pairDatePicker;
        pairs[19] = pairCheckbox;
        pairs[20] = pairImage;
        pairs[21] = pairDivider;
        pairs[22] = pairSpacer;
        // Kotlin's mapOf keeps the pairs in array order. That order is the order parseWidget's
        // fallback scan walks the entries.
        allowedFieldsByType = MapsKt.mapOf(pairs);
    }

    /**
     * Normalises an align value: it trims, lowercases and accepts only center, end, start or
     * stretch, returning str2 for anything else. Null or blank input returns str2 silently; an
     * unrecognised word also logs a debug warning. For example, " Center " gives "center", while
     * "middle" with str2 null warns and gives null.
     */
    public static String parseAlignToken(String str, String str2) {
        String strM0;
        if (str != null) {
            String string = StringsKt.trim(str).toString();
            if (string == null) {
                return str2;
            }
            // Locale.ROOT keeps lowercasing independent of the device locale, so a Turkish-locale
            // device still turns "CENTER" into "center".
            Locale locale = Locale.ROOT;
            String strLowerCase = string.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(strLowerCase, "toLowerCase(...)");
            if (StringsKt.isBlank(strLowerCase)) {
                strLowerCase = null;
            }
            if (strLowerCase != null) {
                switch (strLowerCase) {
                    case "center":
                    case "end":
                    case "start":
                    case "stretch":
                        return strLowerCase;
                    default:
                        // The message quotes the original, untrimmed argument, so the log shows
                        // exactly what the JSON held.
                        strM0 = "Unknown align token: " + str;
                        Intrinsics.checkNotNullParameter(strM0, "message");
                        if (BuildFlags.debugEnabled) {
                            Logger2.forTag("YogaWidgetNodeParser").warn(strM0);
                        }
                        break;
                }
            }
        }
        return str2;
    }

    /**
     * Same contract as parseAlignToken, but the accepted set is only center, end and start.
     * "STRETCH" therefore lowercases to "stretch", logs an unknown-justify warning and returns
     * str2.
     */
    public static String parseJustifyToken(String str, String str2) {
        if (str != null) {
            String strZ0 = StringsKt.trim(str).toString();
            if (strZ0 != null) {
                Locale locale = Locale.ROOT;
                String lowerCase = strZ0.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                String lowerCase2 = StringsKt.isBlank(lowerCase) ? null : lowerCase;
                if (lowerCase2 != null) {
                    // Branches on the string's hashCode first and confirms each branch with
                    // equals. A different string that happens to share a hash falls through to the
                    // warning instead of being accepted.
                    int iHashCode = lowerCase2.hashCode();
                    if (iHashCode != -1364013995) {
                        if (iHashCode != 100571) {
                            if (iHashCode == 109757538 && lowerCase2.equals("start")) {
                                return lowerCase2;
                            }
                        } else if (lowerCase2.equals("end")) {
                            return lowerCase2;
                        }
                    } else if (lowerCase2.equals("center")) {
                        return lowerCase2;
                    }
                    String str3 = "Unknown justify token: " + str;
                    Intrinsics.checkNotNullParameter(str3, "message");
                    if (BuildFlags.debugEnabled) {
                        Logger2.forTag("YogaWidgetNodeParser").warn(str3);
                    }
                }
            }
        }
        return str2;
    }

    /**
     * Takes the key first and the object second. It returns a value only when the element is a
     * JSON number; a string like "8", an object, an array, JSON null or a missing key all give
     * null, and exceptions from getAsInt are swallowed. parseStyle uses it for the numeric padding
     * and margin shorthand, so an object-form padding yields null here while its parts are read
     * separately.
     */
    public static Integer getIntProperty(String str, JsonObject jsonObject) {
        JsonElement jsonElement = jsonObject.get(str);
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            try {
                if (jsonElement.isJsonPrimitive() && jsonElement.getAsJsonPrimitive().isNumber()) {
                    return Integer.valueOf(jsonElement.getAsInt());
                }
            } catch (Exception unused) {
            }
        }
        return null;
    }

    /**
     * Entry point for a whole document. A root that parses to an array or a primitive throws
     * IllegalArgumentException. Otherwise the result comes from parseWidget, which returns a node
     * on every path, so an unrecognised root type becomes an UnknownNode rather than null.
     */
    public static WidgetNode parseRoot(String json) {
        Intrinsics.checkNotNullParameter(json, "json");
        JsonElement element = CommonUtils.parseJsonString(json);
        if (!element.isJsonObject()) {
            throw new IllegalArgumentException("Root node must be JsonObject.");
        }
        JsonObject asJsonObject = element.getAsJsonObject();
        Intrinsics.checkNotNullExpressionValue(asJsonObject, "getAsJsonObject(...)");
        return parseWidget(asJsonObject);
    }

    /**
     * Returns null both for a missing action object and for one whose "type" is blank, so such
     * actions vanish from the node. Missing "handler" defaults to "client" and missing
     * "loadingBehavior" to "auto". For example, {"type":"submit"} becomes an action with "submit",
     * "client", the payload lookup result and "auto".
     */
    public static YogaWidgetAction parseAction(JsonObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        String string = JsonFieldUtils.getString("type", jsonObject);
        if (StringsKt.isBlank(string)) {
            return null;
        }
        String stringOrNull = JsonFieldUtils.getStringOrNull("handler", jsonObject);
        if (stringOrNull == null) {
            stringOrNull = "client";
        }
        String str = stringOrNull;
        JsonObject jsonObject2 = JsonFieldUtils.getJsonObject("payload", jsonObject);
        String stringOrNull2 = JsonFieldUtils.getStringOrNull("loadingBehavior", jsonObject);
        if (stringOrNull2 == null) {
            stringOrNull2 = "auto";
        }
        return new YogaWidgetAction(string, str, jsonObject2, stringOrNull2);
    }

    /**
     * Recursion point for containers: each object entry goes through parseWidget, which may call
     * back here, so every nesting level adds stack frames. Entries that are not objects (strings,
     * numbers, nulls, arrays) are skipped silently and the rest keep their order. A missing or
     * non-array "children" returns the shared empty list.
     */
    public static List parseChildren(JsonObject jsonObject) {
        JsonElement jsonElement = jsonObject.get("children");
        if (jsonElement == null || !jsonElement.isJsonArray()) {
            return EmptyList.INSTANCE;
        }
        Iterable<JsonElement> jsonArray = jsonElement.getAsJsonArray();
        Intrinsics.checkNotNullExpressionValue(jsonArray, "getAsJsonArray(...)");
        ArrayList arrayList = new ArrayList();
        for (JsonElement jsonElement2 : jsonArray) {
            WidgetNode widgetNodeParseWidget;
            if (jsonElement2 != null && jsonElement2.isJsonObject()) {
                JsonObject childObject = jsonElement2.getAsJsonObject();
                Intrinsics.checkNotNullExpressionValue(childObject, "getAsJsonObject(...)");
                widgetNodeParseWidget = parseWidget(childObject);
            } else {
                widgetNodeParseWidget = null;
            }
            // parseWidget always returns a node, so this check only filters out the skipped
            // non-object entries.
            if (widgetNodeParseWidget != null) {
                arrayList.add(widgetNodeParseWidget);
            }
        }
        return arrayList;
    }

    /**
     * Resolves the type, direction and RadioGroup direction, builds the style and logs validation
     * warnings, then switches on the trimmed type. Most cases return directly. Text, Title,
     * Caption and Label break out of the labeled block textNode into the text builder at the end.
     * TextArea and Textarea break out of textAreaNode into the text-area builder. The default case
     * falls through to UnknownNode.
     */
    public static WidgetNode parseWidget(JsonObject jsonObject) {
        String rawType = JsonFieldUtils.getString("type", jsonObject);
        // The switch and parseStyle both use this trimmed type, so " Row " is handled as a Row.
        // rawType keeps the untrimmed text for the validation lookup only when the trimmed type is
        // blank.
        String type = StringsKt.trim(rawType).toString();
        // Normalises direction by trimming, lowercasing and turning blank into null. For example,
        // " ROW " becomes "row", and "   " becomes null, which then takes the per-type fallback
        // without a warning.
        String directionValue = JsonFieldUtils.getStringOrNull("direction", jsonObject);
        String direction;
        if (directionValue != null) {
            String trimmedDirection = StringsKt.trim(directionValue).toString();
            if (trimmedDirection != null) {
                direction = trimmedDirection.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(direction, "toLowerCase(...)");
                if (StringsKt.isBlank(direction)) {
                    direction = null;
                }
            } else {
                direction = null;
            }
        } else {
            direction = null;
        }
        // A valid row or col is kept for every type, including leaf types: a Text with direction
        // "row" keeps "row". Only missing or unrecognised values reach the fallback switch below.
        boolean isRow = Intrinsics.areEqual(direction, "row");
        if (!isRow && !Intrinsics.areEqual(direction, "col")) {
            if (direction != null) {
                String message = "Unknown direction token in " + type + ": " + directionValue;
                Intrinsics.checkNotNullParameter(message, "message");
                if (BuildFlags.debugEnabled) {
                    Logger2.forTag("YogaWidgetNodeParser").warn(message);
                }
            }
            // containers fall back to their natural direction, other widgets get none
            switch (type) {
                case "Box":
                    direction = "col";
                    break;
                case "Col":
                    direction = "col";
                    break;
                case "Row":
                    direction = "row";
                    break;
                case "Card":
                    direction = "col";
                    break;
                case "Form":
                    direction = "col";
                    break;
                default:
                    direction = null;
                    break;
            }
        }
        // Re-reads "direction" for RadioGroup without the blank-to-null step. Anything other than
        // row or col, including missing or blank, ends as "col"; only the RadioGroup case reads
        // this value.
        String radioDirectionValue = JsonFieldUtils.getStringOrNull("direction", jsonObject);
        String trimmedRadioDirection;
        String radioDirection;
        if (radioDirectionValue != null && (trimmedRadioDirection = StringsKt.trim(radioDirectionValue).toString()) != null) {
            radioDirection = trimmedRadioDirection.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(radioDirection, "toLowerCase(...)");
        } else {
            radioDirection = null;
        }
        if (!Intrinsics.areEqual(radioDirection, "row") && !Intrinsics.areEqual(radioDirection, "col")) {
            if (radioDirection != null) {
                String message = "Unknown RadioGroup.direction: " + radioDirectionValue;
                Intrinsics.checkNotNullParameter(message, "message");
                if (BuildFlags.debugEnabled) {
                    Logger2.forTag("YogaWidgetNodeParser").warn(message);
                }
            }
            radioDirection = "col";
        }
        // The style is built before the type is checked. An unknown type therefore gets the
        // leaf-style treatment from parseStyle, and the resolved direction steers the default
        // align for containers.
        YogaWidgetStyle style = parseStyle(jsonObject, type, direction);
        // Validation uses the trimmed type when it has text, so " Text " is checked against the
        // "Text" set. A blank type keeps its raw text and later reports as "Unknown".
        if (!StringsKt.isBlank(type)) {
            rawType = type;
        }
        Object fieldsByType = allowedFieldsByType;
        Set allowedFields = (Set) ((Map) fieldsByType).get(rawType);
        if (allowedFields == null) {
            // fall back to a case-insensitive lookup of the type name
            Iterator iterator = ((Map) fieldsByType).entrySet().iterator();
            // The scan compares each key with StringsKt.equals with ignoreCase false and takes the
            // first entry whose key equals rawType. The candidate becomes null once the iterator
            // runs out.
            Object candidate;
            do {
                if (!iterator.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = iterator.next();
            } while (!StringsKt.equals((String) ((Map.Entry) candidate).getKey(),rawType,false));
            Map.Entry entry = (Map.Entry) candidate;
            if (entry != null) {
                allowedFields = (Set) entry.getValue();
            } else {
                allowedFields = null;
            }
        }
        // With no set found, one warning is logged and no key checking happens. Either way
        // validation only logs under debug, and unknown keys never change the node that is built.
        if (allowedFields == null) {
            String message = "Unknown widget type fields cannot be validated: ".concat(StringsKt.isBlank(rawType) ? "Unknown" : rawType);
            Intrinsics.checkNotNullParameter(message, "message");
            if (BuildFlags.debugEnabled) {
                Logger2.forTag("YogaWidgetNodeParser").warn(message);
            }
        } else {
            Iterable iterableKeySet = jsonObject.keySet();
            Intrinsics.checkNotNullExpressionValue(iterableKeySet, "keySet(...)");
            ArrayList unknownFields = new ArrayList<>();
            for (Object key : iterableKeySet) {
                if (!allowedFields.contains((String) key)) {
                    unknownFields.add(key);
                }
            }
            if (!unknownFields.isEmpty()) {
                // Produces messages such as "Unknown fields in Text: foo,bar". The -1 limit passed
                // to joinToString means the list is never truncated.
                String message = LiveDataPoster.newBuilder("Unknown fields in ", rawType, ": ")
                        .append(CollectionsKt.joinToString(unknownFields, ",", "", "", -1, "...", null)).toString();
                Intrinsics.checkNotNullParameter(message, "message");
                if (BuildFlags.debugEnabled) {
                    Logger2.forTag("YogaWidgetNodeParser").warn(message);
                }
            }
        }
        // fullRadius is read only by the TextArea builder. flex starts at 0.0 and is shared by the
        // DatePicker, Select, Input and TextArea paths, each of which sets it at most once before
        // returning. radius and height come from the parsed style; in the leaf style the height is
        // -1 when the JSON had none.
        String fullRadius = "full";
        float flex = 0.0F;
        String radius = style.radius;
        Integer height = style.height;
        // The labeled blocks let several types share one builder after the switch: breaking
        // textNode skips the unknown-type and text-area code, and breaking textAreaNode skips only
        // the unknown-type code.
        textNode: {
            textAreaNode: {
                switch (type) {
                    case "Caption":
                    case "Text":
                    case "Label":
                    case "Title":
                        break textNode;
                    case "DatePicker": {
                        // Defaults are block false, pill false and variant "outline". Height is
                        // the parseSizeValue result or else the style height. Radius is the style
                        // radius, or else "full" when pill and "button_flat" otherwise. Flex is
                        // the explicit value, or else 1.0 when block and 0.0 otherwise. Example:
                        // pill true, no radius, size "md" gives radius "full" and height
                        // lookupSize("md").
                        boolean block = JsonFieldUtils.getBoolean(jsonObject, "block", false);
                        boolean pill = JsonFieldUtils.getBoolean(jsonObject, "pill", false);
                        String variantValue = JsonFieldUtils.getStringOrNull("variant", jsonObject);
                        String variant = variantValue == null ? "outline" : variantValue;
                        Integer sizeValue = parseSizeValue(jsonObject);
                        Float flexValue = JsonFieldUtils.getFloat("flex", jsonObject);
                        if (flexValue != null) {
                            flex = flexValue;
                        } else if (block) {
                            flex = 1.0F;
                        }
                        // The copy receives only the resolved height, radius and flex; every other
                        // argument is null.
                        YogaWidgetStyle styleCopy = YogaWidgetStyle.copy(style, null, null, null, sizeValue == null ? height : sizeValue, null, null, null,
                                radius == null ? pill ? "full" : "button_flat" : radius, flex, 3800831);
                        return new DatePickerNode(JsonFieldUtils.getString("name", jsonObject), JsonFieldUtils.getString("defaultValue", jsonObject),
                                JsonFieldUtils.getString("placeholder", jsonObject), variant, block, pill,
                                parseAction(JsonFieldUtils.getJsonObject("onChangeAction", jsonObject)), styleCopy);
                    }
                    // Uses the same defaults and style resolution as DatePicker. Its options come
                    // from parseOptions, which gives an empty list when "options" is missing or is
                    // not an array.
                    case "Select": {
                        boolean block = JsonFieldUtils.getBoolean(jsonObject, "block", false);
                        boolean pill = JsonFieldUtils.getBoolean(jsonObject, "pill", false);
                        String variantValue = JsonFieldUtils.getStringOrNull("variant", jsonObject);
                        String variant = variantValue == null ? "outline" : variantValue;
                        Integer sizeValue = parseSizeValue(jsonObject);
                        Float flexValue = JsonFieldUtils.getFloat("flex", jsonObject);
                        if (flexValue != null) {
                            flex = flexValue;
                        } else if (block) {
                            flex = 1.0F;
                        }
                        YogaWidgetStyle styleCopy = YogaWidgetStyle.copy(style, null, null, null, sizeValue == null ? height : sizeValue, null, null, null,
                                radius == null ? pill ? "full" : "button_flat" : radius, flex, 3800831);
                        String name = JsonFieldUtils.getString("name", jsonObject);
                        String placeholder = JsonFieldUtils.getString("placeholder", jsonObject);
                        String defaultValue = JsonFieldUtils.getString("defaultValue", jsonObject);
                        JsonArray asJsonArray;
                        // Any exception while reading "options" is treated like a missing array,
                        // so a malformed options value still yields a SelectNode with no options.
                        try {
                            JsonElement optionsElement = jsonObject.get("options");
                            if (optionsElement != null && optionsElement.isJsonArray()) {
                                asJsonArray = optionsElement.getAsJsonArray();
                            } else {
                                asJsonArray = null;
                            }
                        } catch (Exception unused) {
                            asJsonArray = null;
                        }
                        return new SelectNode(name, placeholder, defaultValue, variant, pill, block, parseOptions(asJsonArray),
                                parseAction(JsonFieldUtils.getJsonObject("onChangeAction", jsonObject)), styleCopy);
                    }
                    // A numeric minSize builds a Spacer with an integer size. A string minSize is
                    // used as given, with blank becoming "auto". A missing or JSON-null minSize
                    // also gives "auto". Spacer ignores the style built earlier.
                    case "Spacer": {
                        JsonElement minSizeElement = jsonObject.get("minSize");
                        if (minSizeElement != null && !minSizeElement.isJsonNull()) {
                            if (minSizeElement.isJsonPrimitive() && minSizeElement.getAsJsonPrimitive().isNumber()) {
                                return new SpacerNode(null, minSizeElement.getAsInt(), 1);
                            }
                            String minSizeValue = JsonFieldUtils.getString("minSize", jsonObject);
                            String minSize = StringsKt.isBlank(minSizeValue) ? "auto" : minSizeValue;
                            return new SpacerNode(minSize, null, 2);
                        }
                        return new SpacerNode("auto", null, 2);
                    }
                    case "Divider": {
                        // A missing, zero or negative size becomes 1. For example, "size": -3
                        // gives a divider of size 1, while 4 stays 4.
                        Integer sizeValue = JsonFieldUtils.getInteger("size", jsonObject);
                        int dividerSize;
                        if (sizeValue != null) {
                            if (sizeValue.intValue() <= 0) {
                                sizeValue = null;
                            }
                            if (sizeValue != null) {
                                dividerSize = sizeValue;
                            } else {
                                dividerSize = 1;
                            }
                        } else {
                            dividerSize = 1;
                        }
                        String colorValue = JsonFieldUtils.getStringOrNull("color", jsonObject);
                        // Color defaults to "#555555" when absent, and the style built by
                        // parseStyle is passed through unchanged.
                        String dividerColor = colorValue == null ? "#555555" : colorValue;
                        return new DividerNode(dividerSize, dividerColor, style);
                    }
                    case "TextArea":
                    case "Textarea":
                        break textAreaNode;
                    // A positive size is passed twice into the style copy; zero, a negative value
                    // or a missing size leaves the style as it was. The node's justify comes from
                    // the style, which parseStyle defaults to "start" for containers.
                    case "Box": {
                        Integer sizeValue = JsonFieldUtils.getInteger("size", jsonObject);
                        if (sizeValue != null && sizeValue.intValue() > 0) {
                            style = YogaWidgetStyle.copy(style, null, null, sizeValue, sizeValue, null, null, null, null, null, 4193407);
                        }
                        List children = parseChildren(jsonObject);
                        YogaWidgetAction action = parseAction(JsonFieldUtils.getJsonObject("onClickAction", jsonObject));
                        return new BoxNode(children, direction, style.justify, action, style);
                    }
                    // Col, Row and Card take their action from "onClickAction", while Form reads
                    // "onSubmitAction". Each gets the direction resolved above, so a Row without
                    // direction receives "row".
                    case "Col":
                        return new ColNode(parseChildren(jsonObject), direction, parseAction(JsonFieldUtils.getJsonObject("onClickAction", jsonObject)), style);
                    case "Row":
                        return new RowNode(parseChildren(jsonObject), direction, parseAction(JsonFieldUtils.getJsonObject("onClickAction", jsonObject)), style);
                    case "Card":
                        return new CardNode(parseChildren(jsonObject), direction, parseAction(JsonFieldUtils.getJsonObject("onClickAction", jsonObject)), style);
                    case "Form":
                        return new FormNode(parseChildren(jsonObject), direction, parseAction(JsonFieldUtils.getJsonObject("onSubmitAction", jsonObject)), style);
                    case "Icon": {
                        // "size" may be a named size token or a pixel number
                        JsonElement sizeElement = jsonObject.get("size");
                        Pair pair;
                        // Icon size handling: missing or null gives neither value. An object or
                        // array logs a warning and gives neither. A number above 0 becomes a pixel
                        // size, while 0 or less gives neither. A string is trimmed and kept as a
                        // token unless blank. For example, " lg " gives token "lg" and 0 gives
                        // neither. parseStyle skips "size" for Icon, so it is read only here.
                        if (sizeElement == null) {
                            pair = new Pair<>(null, null);
                        } else if (sizeElement.isJsonNull()) {
                            pair = new Pair<>(null, null);
                        } else if (!sizeElement.isJsonPrimitive()) {
                            if (BuildFlags.debugEnabled) {
                                Logger2.forTag("YogaWidgetNodeParser").warn("Icon.size must be string or number, ignoring");
                            }
                            pair = new Pair<>(null, null);
                        } else {
                            JsonPrimitive asJsonPrimitive = sizeElement.getAsJsonPrimitive();
                            if (asJsonPrimitive.isNumber()) {
                                int asInt = asJsonPrimitive.getAsInt();
                                Integer sizeInteger = asInt;
                                Integer sizePx = asInt > 0 ? sizeInteger : null;
                                pair = new Pair<>(null, sizePx);
                            } else {
                                String asString = asJsonPrimitive.getAsString();
                                Intrinsics.checkNotNullExpressionValue(asString, "getAsString(...)");
                                String trimmedSize = StringsKt.trim(asString).toString();
                                String sizeToken = StringsKt.isBlank(trimmedSize) ? null : trimmedSize;
                                pair = new Pair<>(sizeToken, null);
                            }
                        }
                        String sizeToken = (String) pair.component1();
                        Integer sizePx = (Integer) pair.component2();
                        return new IconNode(JsonFieldUtils.getString("name", jsonObject), sizeToken, sizePx, JsonFieldUtils.getStringOrNull("color", jsonObject), style);
                    }
                    // variant and color are passed exactly as found, null when absent, and no
                    // defaults are applied here.
                    case "Badge":
                        return new BadgeNode(JsonFieldUtils.getString("label", jsonObject), JsonFieldUtils.getStringOrNull("variant", jsonObject),
                                JsonFieldUtils.getStringOrNull("color", jsonObject), style);
                    // fit defaults to "cover". parseStyle gives Image a radius of "" unless the
                    // JSON holds a non-blank radius.
                    case "Image": {
                        String fit;
                        return new ImageNode(JsonFieldUtils.getString("src", jsonObject),
                                (fit = JsonFieldUtils.getStringOrNull("fit", jsonObject)) == null ? "cover" : fit, style);
                    }
                    case "Input": {
                        // Unlike DatePicker and Select, block defaults to true here. An Input
                        // without "flex" or "block" therefore gets flex 1.0; the radius and height
                        // rules match DatePicker's.
                        boolean block = JsonFieldUtils.getBoolean(jsonObject, "block", true);
                        String variantValue = JsonFieldUtils.getStringOrNull("variant", jsonObject);
                        String variant = variantValue == null ? "outline" : variantValue;
                        boolean pill = JsonFieldUtils.getBoolean(jsonObject, "pill", false);
                        Integer sizeValue = parseSizeValue(jsonObject);
                        Float flexValue = JsonFieldUtils.getFloat("flex", jsonObject);
                        if (flexValue != null) {
                            flex = flexValue;
                        } else if (block) {
                            flex = 1.0F;
                        }
                        YogaWidgetStyle styleCopy = YogaWidgetStyle.copy(style, null, null, null, sizeValue == null ? height : sizeValue, null, null, null,
                                radius == null ? pill ? "full" : "button_flat" : radius, flex, 3800831);
                        return new InputNode(JsonFieldUtils.getString("name", jsonObject), JsonFieldUtils.getString("placeholder", jsonObject),
                                JsonFieldUtils.getString("defaultValue", jsonObject), variant, pill, block,
                                parseAction(JsonFieldUtils.getJsonObject("onChangeAction", jsonObject)), styleCopy);
                    }
                    // Markdown reuses TextNode with the literal type "Markdown". Weight defaults
                    // to "normal" (the Title rule does not apply), textAlign to "start" and
                    // maxLines to 0, and size stays the raw string.
                    case "Markdown": {
                        String textAlign;
                        Integer maxLines;
                        String weight;
                        return new TextNode("Markdown", JsonFieldUtils.getString("value", jsonObject), JsonFieldUtils.getStringOrNull("component_id", jsonObject),
                                JsonFieldUtils.getStringOrNull("size", jsonObject),
                                (textAlign = JsonFieldUtils.getStringOrNull("textAlign", jsonObject)) == null ? "start" : textAlign,
                                (maxLines = JsonFieldUtils.getInteger("maxLines", jsonObject)) != null ? maxLines.intValue() : 0,
                                (weight = JsonFieldUtils.getStringOrNull("weight", jsonObject)) == null ? "normal" : weight, style);
                    }
                    // defaultChecked is true only for JSON true or a string equal to "true" after
                    // trimming. The comparison uses ignoreCase false, so " true " is true while
                    // "TRUE", 1 and objects are false, and read errors also give false.
                    case "Checkbox": {
                        String name = JsonFieldUtils.getString("name", jsonObject);
                        String label = JsonFieldUtils.getString("label", jsonObject);
                        JsonElement checkedElement = jsonObject.get("defaultChecked");
                        boolean checked;
                        if (checkedElement != null && !checkedElement.isJsonNull()) {
                            try {
                                if (checkedElement.isJsonPrimitive() && checkedElement.getAsJsonPrimitive().isBoolean()) {
                                    checked = checkedElement.getAsBoolean();
                                } else if (checkedElement.isJsonPrimitive() && checkedElement.getAsJsonPrimitive().isString()) {
                                    String asString = checkedElement.getAsString();
                                    Intrinsics.checkNotNullExpressionValue(asString, "getAsString(...)");
                                    checked = StringsKt.equals(StringsKt.trim(asString).toString(),"true",false);
                                } else {
                                    checked = false;
                                }
                            } catch (Exception unused) {
                                checked = false;
                            }
                        } else {
                            checked = false;
                        }
                        return new CheckboxNode(name, label, checked, parseAction(JsonFieldUtils.getJsonObject("onChangeAction", jsonObject)), style);
                    }
                    // Uses radioDirection rather than direction, so a RadioGroup without a valid
                    // direction is laid out as "col". Options are read the same way as for Select.
                    case "RadioGroup": {
                        String name = JsonFieldUtils.getString("name", jsonObject);
                        String defaultValue = JsonFieldUtils.getString("defaultValue", jsonObject);
                        JsonArray asJsonArray;
                        try {
                            JsonElement optionsElement = jsonObject.get("options");
                            if (optionsElement != null && optionsElement.isJsonArray()) {
                                asJsonArray = optionsElement.getAsJsonArray();
                            } else {
                                asJsonArray = null;
                            }
                        } catch (Exception unused) {
                            asJsonArray = null;
                        }
                        return new RadioGroupNode(name, radioDirection, defaultValue, parseOptions(asJsonArray),
                                parseAction(JsonFieldUtils.getJsonObject("onChangeAction", jsonObject)), style);
                    }
                    // Builds a button whose height and flex are always resolved to concrete
                    // values, unlike the other controls, and whose pill defaults to true.
                    case "Button": {
                        String iconStart = JsonFieldUtils.getStringOrNull("iconStart", jsonObject);
                        String iconEnd = JsonFieldUtils.getStringOrNull("iconEnd", jsonObject);
                        String iconSizeValue = JsonFieldUtils.getStringOrNull("iconSize", jsonObject);
                        // An explicit iconSize wins. Otherwise "md" is used when either iconStart
                        // or iconEnd is non-blank, else null. Example: iconStart "plus" without
                        // iconSize gives "md".
                        String iconSize = iconSizeValue == null
                                ? iconStart != null && !StringsKt.isBlank(iconStart) || iconEnd != null && !StringsKt.isBlank(iconEnd) ? "md" : null : iconSizeValue;
                        boolean block = JsonFieldUtils.getBoolean(jsonObject, "block", false);
                        boolean pill = JsonFieldUtils.getBoolean(jsonObject, "pill", true);
                        Float flexValue = JsonFieldUtils.getFloat("flex", jsonObject);
                        // -1 marks "no style height", so the positive check below skips it; the
                        // leaf style already holds -1 when the JSON has no height.
                        int styleHeight;
                        if (height != null) {
                            styleHeight = height;
                        } else {
                            styleHeight = -1;
                        }
                        // explicit height, then size, then the style height, then the "md" size
                        Integer heightValue = JsonFieldUtils.getInteger("height", jsonObject);
                        int buttonHeight;
                        // Trace for {"height":0,"size":"40"}: 0 is not positive, so parseSizeValue
                        // decides and returns 40 unless lookupSize maps "40". With none of the
                        // sources set, the height is lookupSize("md"), or 32 when that lookup is
                        // null.
                        if (heightValue != null && heightValue.intValue() > 0) {
                            buttonHeight = heightValue;
                        } else {
                            Integer sizeValue = parseSizeValue(jsonObject);
                            if (sizeValue != null && sizeValue.intValue() > 0) {
                                buttonHeight = sizeValue;
                            } else {
                                Integer positiveStyleHeight = styleHeight > 0 ? Integer.valueOf(styleHeight) : null;
                                if (positiveStyleHeight != null) {
                                    buttonHeight = positiveStyleHeight.intValue();
                                } else {
                                    Integer mdSize = IconSizes.lookupSize("md");
                                    buttonHeight = mdSize != null ? mdSize.intValue() : 32;
                                }
                            }
                        }
                        // Flex order: explicit flex, else 1.0 for a block button, else the style
                        // flex, which is 0.0 in a leaf style without flex.
                        if (flexValue == null) {
                            if (block) {
                                flexValue = 1.0F;
                            } else {
                                flexValue = style.flex;
                            }
                        }
                        YogaWidgetStyle buttonStyle = YogaWidgetStyle.copy(style, null, null, null, buttonHeight, null, null, null, null, flexValue, 3931903);
                        String label = JsonFieldUtils.getString("label", jsonObject);
                        String variantValue = JsonFieldUtils.getStringOrNull("variant", jsonObject);
                        String variant = variantValue == null ? "solid" : variantValue;
                        String color = JsonFieldUtils.getStringOrNull("color", jsonObject);
                        // Color order: "color", then the "style" key, then "primary"; variant
                        // separately defaults to "solid".
                        if (color == null) {
                            color = JsonFieldUtils.getStringOrNull("style", jsonObject);
                            if (color == null) {
                                color = "primary";
                            }
                        }
                        // The raw size string still goes to the node next to the resolved height.
                        // uniform and submit default to false.
                        return new ButtonNode(label, variant, color, JsonFieldUtils.getStringOrNull("size", jsonObject), block, pill,
                                JsonFieldUtils.getBoolean(jsonObject, "uniform", false), JsonFieldUtils.getBoolean(jsonObject, "submit", false), iconStart, iconSize,
                                iconEnd, parseAction(JsonFieldUtils.getJsonObject("onClickAction", jsonObject)), buttonStyle);
                    }
                    default:
                        break;
                }
                // A blank type is reported and stored as "Unknown"; any other unrecognised type
                // keeps its trimmed name in the UnknownNode together with its style.
                if (StringsKt.isBlank(type)) {
                    type = "Unknown";
                }
                String message = "Unknown widget type: ".concat(type);
                Intrinsics.checkNotNullParameter(message, "message");
                if (BuildFlags.debugEnabled) {
                    Logger2.forTag("YogaWidgetNodeParser").warn(message);
                }
                return new UnknownNode(type, style);
            }
            // block defaults to true, variant to "outline" and pill to false, matching Input.
            boolean block = JsonFieldUtils.getBoolean(jsonObject, "block", true);
            String variantValue = JsonFieldUtils.getStringOrNull("variant", jsonObject);
            String variant = variantValue == null ? "outline" : variantValue;
            boolean pill = JsonFieldUtils.getBoolean(jsonObject, "pill", false);
            Integer rowsValue = JsonFieldUtils.getInteger("rows", jsonObject);
            int rows;
            // Rows come from "rows", then "maxLines", then 3, and are clamped to at least 1 when
            // the node is built. Examples: only maxLines 5 gives 5; nothing gives 3; rows -2 gives
            // 1.
            if (rowsValue == null && (rowsValue = JsonFieldUtils.getInteger("maxLines", jsonObject)) == null) {
                rows = 3;
            } else {
                rows = rowsValue;
            }
            Float flexValue = JsonFieldUtils.getFloat("flex", jsonObject);
            if (flexValue != null) {
                flex = flexValue;
            } else if (block) {
                flex = 1.0F;
            }
            // Height is a positive explicit height, else the parseSizeValue result (already
            // positive or null), else 96. For example, {"height":0} with no size gives 96.
            Integer heightValue = JsonFieldUtils.getInteger("height", jsonObject);
            Integer sizeValue = parseSizeValue(jsonObject);
            int textAreaHeight = heightValue != null && heightValue.intValue() > 0 ? heightValue.intValue()
                    : sizeValue != null ? sizeValue.intValue() : 96;
            // Radius is the style radius when set, else "full" for pill and "textarea" otherwise.
            String textAreaRadius = radius == null ? !pill ? "textarea" : fullRadius : radius;
            YogaWidgetStyle textAreaStyle = YogaWidgetStyle.copy(style, null, null, null, textAreaHeight, null, null, null, textAreaRadius, flex, 3800831);
            return new TextAreaNode(JsonFieldUtils.getString("name", jsonObject), JsonFieldUtils.getString("placeholder", jsonObject),
                    JsonFieldUtils.getString("defaultValue", jsonObject), variant, pill, block, rows < 1 ? 1 : rows,
                    parseAction(JsonFieldUtils.getJsonObject("onChangeAction", jsonObject)), textAreaStyle);
        }
        // Shared builder for Text, Title, Caption and Label. maxLines defaults to 0, and the
        // stored type keeps the exact variant name.
        Integer maxLinesValue = JsonFieldUtils.getInteger("maxLines", jsonObject);
        int maxLines = maxLinesValue != null ? maxLinesValue.intValue() : 0;
        String weight;
        // Title alone defaults its weight to "semibold"; the other three default to "normal".
        if (type.equals("Title")) {
            weight = JsonFieldUtils.getStringOrNull("weight", jsonObject);
            if (weight == null) {
                weight = "semibold";
            }
        } else {
            weight = JsonFieldUtils.getStringOrNull("weight", jsonObject);
            if (weight == null) {
                weight = "normal";
            }
        }
        // A Caption with no usable color in either the JSON or the style gets its style rebuilt
        // through YogaWidgetStyle.copy with every argument null.
        if (type.equals("Caption")) {
            String color = JsonFieldUtils.getStringOrNull("color", jsonObject);
            if (color == null || StringsKt.isBlank(color)) {
                String styleColor = style.color;
                if (styleColor == null || StringsKt.isBlank(styleColor)) {
                    style = YogaWidgetStyle.copy(style, null, null, null, null, null, null, null, null, null, 2097151);
                }
            }
        }
        String textAlign;
        return new TextNode(type, JsonFieldUtils.getString("value", jsonObject), JsonFieldUtils.getStringOrNull("component_id", jsonObject), JsonFieldUtils.getStringOrNull("size", jsonObject),
                (textAlign = JsonFieldUtils.getStringOrNull("textAlign", jsonObject)) == null ? "start" : textAlign, maxLines, weight, style);
    }

    /**
     * Returns the shared empty list for null. Otherwise each object entry becomes a SelectOption
     * from its "label" and "value", and non-object entries are skipped, so the output can be
     * shorter than the array.
     */
    public static List parseOptions(JsonArray jsonArray) {
        if (jsonArray == null) {
            return EmptyList.INSTANCE;
        }
        ArrayList arrayList = new ArrayList();
        Iterator<JsonElement> it = jsonArray.iterator();
        while (it.hasNext()) {
            JsonElement next = it.next();
            SelectOption selectOption;
            if (next != null && next.isJsonObject()) {
                JsonObject optionObject = next.getAsJsonObject();
                Intrinsics.checkNotNull(optionObject);
                selectOption = new SelectOption(JsonFieldUtils.getString("label", optionObject), JsonFieldUtils.getString("value", optionObject));
            } else {
                selectOption = null;
            }
            if (selectOption != null) {
                arrayList.add(selectOption);
            }
        }
        return arrayList;
    }

    /**
     * str is the trimmed widget type and str2 the resolved direction. Spacer gets an empty style.
     * Box, Col, Row, Card and Form take the container path at the end. Every other type, including
     * unknown ones, returns from the leaf branch inside the switch.
     */
    public static YogaWidgetStyle parseStyle(JsonObject jsonObject, String str, String str2) {
        if (Intrinsics.areEqual(str, "Spacer")) {
            return new YogaWidgetStyle();
        }
        // This padding object and the margin object below feed only the container path; the leaf
        // branch reads its own copies.
        JsonElement jsonElement = jsonObject.get("padding");
        JsonObject asJsonObject = null;
        if (jsonElement != null) {
            if (!jsonElement.isJsonObject()) {
                jsonElement = null;
            }
            if (jsonElement != null) {
                asJsonObject = jsonElement.getAsJsonObject();
            }
        }
        JsonElement jsonElement2 = jsonObject.get("margin");
        JsonObject asJsonObject2 = (jsonElement2 == null || !jsonElement2.isJsonObject()) ? null : jsonElement2.getAsJsonObject();
        // The color used for the border derivation is the background, or else "color". A Text with
        // only "color":"red" therefore derives its border tint from that color.
        String background = JsonFieldUtils.getBackground(jsonObject);
        if (background == null) {
            background = JsonFieldUtils.getStringOrNull("color", jsonObject);
        }
        JsonElement jsonElement3 = jsonObject.get("border");
        JsonObject asJsonObject3 = (jsonElement3 == null || !jsonElement3.isJsonObject()) ? null : jsonElement3.getAsJsonObject();
        BorderStyle border = null;
        // Border fields other than size and color log a warning but do not stop parsing. Size
        // defaults to 0. A given non-blank color is kept as is, and a size of 0 or less never
        // triggers the color derivation.
        if (asJsonObject3 != null) {
            Iterable iterableKeySet = asJsonObject3.keySet();
            Intrinsics.checkNotNullExpressionValue(iterableKeySet, "keySet(...)");
            ArrayList arrayList = new ArrayList();
            for (Object obj : iterableKeySet) {
                if (!SetsKt.setOf(new String[]{"size", "color"}).contains((String) obj)) {
                    arrayList.add(obj);
                }
            }
            if (!arrayList.isEmpty()) {
                String str3 = "Unknown border fields: " + CollectionsKt.joinToString(arrayList, ",", "", "", -1, "...", null);
                Intrinsics.checkNotNullParameter(str3, "message");
                if (BuildFlags.debugEnabled) {
                    Logger2.forTag("YogaWidgetNodeParser").warn(str3);
                }
            }
            Integer borderSize = JsonFieldUtils.getInteger("size", asJsonObject3);
            int iIntValue = borderSize != null ? borderSize.intValue() : 0;
            String stringOrNull = JsonFieldUtils.getStringOrNull("color", asJsonObject3);
            if (iIntValue > 0 && (stringOrNull == null || StringsKt.isBlank(stringOrNull))) {
                // no border color given: derive a half-transparent one from the background
                if (background == null) {
                    // With no background at all, Card and Form derive from "white" and every other
                    // type from "secondary".
                    if (!Intrinsics.areEqual(str, "Card") && !Intrinsics.areEqual(str, "Form")) {
                        background = "secondary";
                    } else {
                        background = "white";
                    }
                }
                Integer numValueOf;
                if (!StringsKt.isBlank(background)) {
                    // The value is resolved first as a token through lookupIconSize and then
                    // through CommonUtils.parseColor on the trimmed text. Only the low 24 bits are
                    // kept, which drops any alpha.
                    Number num = IconSizes.lookupIconSize(background);
                    if (num != null) {
                        numValueOf = num.intValue() & 0xffffff;
                    } else {
                        Number numV = CommonUtils.parseColor(StringsKt.trim(background).toString());
                        if (numV != null) {
                            numValueOf = numV.intValue() & 0xffffff;
                        } else {
                            numValueOf = null;
                        }
                    }
                } else {
                    numValueOf = null;
                }
                // Appends the alpha byte 128, which is hex 80, to the six-digit color. For
                // example, a resolved 0x336699 gives "#33669980". An unresolved background uses
                // the fixed constant instead.
                stringOrNull = String.format("#%06X%02X", Arrays.copyOf(new Object[]{Integer.valueOf((numValueOf != null ? numValueOf.intValue() : 1184062) & 0xffffff), Integer.valueOf(128)}, 2));
            }
            border = new BorderStyle(iIntValue, stringOrNull);
        }
        // These values feed the container path, where Card and Form may replace missing width and
        // height with -1 and drop min or max limits.
        Integer styleWidth = JsonFieldUtils.getInteger("width", jsonObject);
        Integer styleHeight = JsonFieldUtils.getInteger("height", jsonObject);
        Integer styleMinWidth = JsonFieldUtils.getInteger("minWidth", jsonObject);
        Integer styleMinHeight = JsonFieldUtils.getInteger("minHeight", jsonObject);
        Integer styleMaxWidth = JsonFieldUtils.getInteger("maxWidth", jsonObject);
        Integer styleMaxHeight = JsonFieldUtils.getInteger("maxHeight", jsonObject);
        // Radius starts as "", so containers, Image and Icon end with "" unless given a non-blank
        // radius. f is the 0.0 flex default, and leafHeight -1 marks a missing height.
        String stringOrNull2 = "";
        float f = 0.0F;
        int leafHeight = -1;
        switch (str) {
            case "Box":
            case "Col":
            case "Row":
            case "Card":
            case "Form":
                break;
            // Leaf style: width and height default to -1 rather than null, flex to 0.0, gap is
            // null, and align and justify stay null when absent or invalid. The background comes
            // only from getBackground, not "color". Size is read except for Icon, which parses its
            // own.
            default: {
                String background4 = JsonFieldUtils.getBackground(jsonObject);
                Integer leafWidth = JsonFieldUtils.getInteger("width", jsonObject);
                int iIntValue3 = leafWidth != null ? leafWidth.intValue() : -1;
                Integer heightValue = JsonFieldUtils.getInteger("height", jsonObject);
                if (heightValue != null) {
                    leafHeight = heightValue;
                }
                Float fFloat4 = JsonFieldUtils.getFloat("flex", jsonObject);
                if (fFloat4 != null) {
                    f = fFloat4;
                }
                JsonElement jsonElement4 = jsonObject.get("padding");
                JsonObject asJsonObject4 = (jsonElement4 == null || !jsonElement4.isJsonObject()) ? null : jsonElement4.getAsJsonObject();
                JsonElement jsonElement5 = jsonObject.get("margin");
                JsonObject asJsonObject5 = (jsonElement5 == null || !jsonElement5.isJsonObject()) ? null : jsonElement5.getAsJsonObject();
                // Types other than Image and Icon take radius as given, null when missing. Image
                // and Icon keep "" unless a non-blank radius is present.
                if (!str.equals("Image") && !str.equals("Icon")) {
                    stringOrNull2 = JsonFieldUtils.getStringOrNull("radius", jsonObject);
                } else {
                    String stringOrNull5 = JsonFieldUtils.getStringOrNull("radius", jsonObject);
                    if (stringOrNull5 != null) {
                        if (StringsKt.isBlank(stringOrNull5)) {
                            stringOrNull5 = null;
                        }
                        if (stringOrNull5 != null) {
                            stringOrNull2 = stringOrNull5;
                        }
                    }
                }
                // padding as a number becomes the shorthand. paddingX takes x, then left, then
                // right, then paddingHorizontal. Example: {"padding":{"left":4,"right":8}} gives
                // paddingX 4 and a null shorthand, because getIntProperty rejects objects.
                Integer intProperty = getIntProperty("padding", jsonObject);
                Integer paddingX;
                if (asJsonObject4 == null || (paddingX = JsonFieldUtils.getInteger("x", asJsonObject4)) == null) {
                    paddingX = asJsonObject4 != null ? JsonFieldUtils.getInteger("left", asJsonObject4) : null;
                    if (paddingX == null) {
                        paddingX = asJsonObject4 != null ? JsonFieldUtils.getInteger("right", asJsonObject4) : null;
                        if (paddingX == null) {
                            paddingX = JsonFieldUtils.getInteger("paddingHorizontal", jsonObject);
                        }
                    }
                }
                // paddingY follows the same order with y, top, bottom and then paddingVertical.
                Integer paddingY;
                if (asJsonObject4 == null || (paddingY = JsonFieldUtils.getInteger("y", asJsonObject4)) == null) {
                    paddingY = asJsonObject4 != null ? JsonFieldUtils.getInteger("top", asJsonObject4) : null;
                    if (paddingY == null) {
                        Integer paddingBottom = asJsonObject4 != null ? JsonFieldUtils.getInteger("bottom", asJsonObject4) : null;
                        paddingY = paddingBottom == null ? JsonFieldUtils.getInteger("paddingVertical", jsonObject) : paddingBottom;
                    }
                }
                // Margin mirrors padding without a horizontal or vertical fallback key: only the
                // numeric shorthand and the x/left/right and y/top/bottom parts are read.
                Integer intProperty2 = getIntProperty("margin", jsonObject);
                Integer marginX;
                if (asJsonObject5 == null || (marginX = JsonFieldUtils.getInteger("x", asJsonObject5)) == null) {
                    marginX = asJsonObject5 != null ? JsonFieldUtils.getInteger("left", asJsonObject5) : null;
                    if (marginX == null) {
                        marginX = asJsonObject5 != null ? JsonFieldUtils.getInteger("right", asJsonObject5) : null;
                    }
                }
                Integer marginY;
                if (asJsonObject5 == null || (marginY = JsonFieldUtils.getInteger("y", asJsonObject5)) == null) {
                    marginY = asJsonObject5 != null ? JsonFieldUtils.getInteger("top", asJsonObject5) : null;
                    if (marginY == null) {
                        marginY = asJsonObject5 != null ? JsonFieldUtils.getInteger("bottom", asJsonObject5) : null;
                    }
                }
                Integer width = iIntValue3;
                Integer height = leafHeight;
                Integer size = str.equals("Icon") ? null : JsonFieldUtils.getInteger("size", jsonObject);
                Integer minWidth = JsonFieldUtils.getInteger("minWidth", jsonObject);
                Integer minHeight = JsonFieldUtils.getInteger("minHeight", jsonObject);
                Integer maxWidth = JsonFieldUtils.getInteger("maxWidth", jsonObject);
                Integer maxHeight = JsonFieldUtils.getInteger("maxHeight", jsonObject);
                Float aspectRatio = JsonFieldUtils.getFloat("aspectRatio", jsonObject);
                Float flex = f;
                String align = parseAlignToken(JsonFieldUtils.getStringOrNull("align", jsonObject), null);
                String justify = parseJustifyToken(JsonFieldUtils.getStringOrNull("justify", jsonObject), null);
                String color = JsonFieldUtils.getStringOrNull("color", jsonObject);
                return new YogaWidgetStyle(null, intProperty, paddingX, paddingY, intProperty2, marginX, marginY, width,
                        height, size, minWidth, minHeight, maxWidth, maxHeight, aspectRatio, background4, border, stringOrNull2, flex, align,
                        justify, color);
            }
        }
        // Reached only for Box, Col, Row, Card and Form. isLinear covers Col and Row.
        boolean zA = str.equals("Card");
        boolean zA2 = str.equals("Form");
        boolean zA3 = str.equals("Box");
        boolean zA4 = str.equals("Col");
        boolean isLinear = zA4 || str.equals("Row");
        // True when padding appears in any supported form, whether a number, an object,
        // paddingHorizontal or paddingVertical.
        boolean z = getIntProperty("padding", jsonObject) != null || asJsonObject != null || JsonFieldUtils.getInteger("paddingHorizontal", jsonObject) != null
                || JsonFieldUtils.getInteger("paddingVertical", jsonObject) != null;
        // Padding defaults: a Card with no padding gets 5, while Box, Col, Row and Form get 0.
        // When padding is present, the shorthand comes from getIntProperty, so a Card with only
        // "padding":{"x":8} gets a null shorthand plus paddingX 8.
        Integer integerValueOf = !isLinear && !zA3 && !zA2
                ? zA ? !z ? Integer.valueOf(5) : getIntProperty("padding", jsonObject) : getIntProperty("padding", jsonObject)
                : !z ? Integer.valueOf(0) : getIntProperty("padding", jsonObject);
        // Only Card and Form turn a missing width or height into -1; the other containers keep
        // null.
        if (zA || zA2) {
            styleWidth = styleWidth != null ? styleWidth.intValue() : -1;
        }
        if (zA || zA2) {
            styleHeight = styleHeight != null ? styleHeight.intValue() : -1;
        }
        boolean z2 = (styleWidth != null ? styleWidth.intValue() : -1) > -1;
        boolean z3 = (styleHeight != null ? styleHeight.intValue() : -1) > -1;
        // cards and forms with a fixed size drop their min/max constraints
        Integer integerValueOf2 = !zA && !zA2 || !z2 ? styleMinWidth : null;
        // Example: a Card with width 300, minWidth 100 and maxWidth 400 loses both limits, while a
        // Col with the same values keeps them. A width of 0 counts as fixed, since the test is
        // greater than -1.
        if ((zA || zA2) && z2) {
            styleMaxWidth = null;
        }
        Integer integerValueOf3 = !zA && !zA2 || !z3 ? styleMinHeight : null;
        if ((zA || zA2) && z3) {
            styleMaxHeight = null;
        }
        // A gap that is missing or negative becomes 0, so containers always carry a non-null gap.
        Integer integerValueOf6 = JsonFieldUtils.getInteger("gap", jsonObject);
        int iIntValue2;
        if (integerValueOf6 != null) {
            if (!(integerValueOf6.intValue() >= 0)) {
                integerValueOf6 = null;
            }
            if (integerValueOf6 != null) {
                iIntValue2 = integerValueOf6;
            } else {
                iIntValue2 = 0;
            }
        } else {
            iIntValue2 = 0;
        }
        // A Card's radius defaults to "md" when missing or blank. Box, Col, Row and Form keep ""
        // unless given a non-blank radius.
        if (zA) {
            stringOrNull2 = JsonFieldUtils.getStringOrNull("radius", jsonObject);
            if (stringOrNull2 == null || StringsKt.isBlank(stringOrNull2)) {
                stringOrNull2 = "md";
            }
        } else if (!zA2 && !zA3 && !isLinear) {
            stringOrNull2 = JsonFieldUtils.getStringOrNull("radius", jsonObject);
        } else {
            String stringOrNull4 = JsonFieldUtils.getStringOrNull("radius", jsonObject);
            if (stringOrNull4 != null) {
                if (StringsKt.isBlank(stringOrNull4)) {
                    stringOrNull4 = null;
                }
                if (stringOrNull4 != null) {
                    stringOrNull2 = stringOrNull4;
                }
            }
        }
        // Flex defaults to 1.0 for Card, Form and Box, and to 0.0 for Col and Row when "flex" is
        // absent.
        Float flex;
        if (!zA && !zA2 && !zA3) {
            if (isLinear) {
                Float fFloat = JsonFieldUtils.getFloat("flex", jsonObject);
                flex = fFloat != null ? fFloat.floatValue() : f;
            } else {
                flex = JsonFieldUtils.getFloat("flex", jsonObject);
            }
        } else {
            Float fFloat2 = JsonFieldUtils.getFloat("flex", jsonObject);
            flex = fFloat2 != null ? fFloat2.floatValue() : 1.0F;
        }
        // Default align depends on direction: "center" for a row and "stretch" otherwise. Justify
        // defaults to "start". Example: a Row with no align gets "center", while a Col gets
        // "stretch".
        String strParseAlignToken = parseAlignToken(JsonFieldUtils.getStringOrNull("align", jsonObject), StringsKt.equals(str2,"row",false) ? "center" : "stretch");
        String strParseJustifyToken = parseJustifyToken(JsonFieldUtils.getStringOrNull("justify", jsonObject), "start");
        String background2;
        // The background is kept as trimmed text only when lookupIconSize or parseColor recognises
        // it. Otherwise a Card falls back to "white" and the other containers to null.
        if (zA) {
            String background3 = JsonFieldUtils.getBackground(jsonObject);
            if (background3 != null && !StringsKt.isBlank(background3)) {
                if (IconSizes.lookupIconSize(background3) != null) {
                    background2 = StringsKt.trim(background3).toString();
                } else if (CommonUtils.parseColor(StringsKt.trim(background3).toString()) != null) {
                    background2 = StringsKt.trim(background3).toString();
                } else {
                    background2 = "white";
                }
            } else {
                background2 = "white";
            }
        } else if (!zA2 && !zA3 && !isLinear) {
            background2 = JsonFieldUtils.getBackground(jsonObject);
        } else {
            String background3 = JsonFieldUtils.getBackground(jsonObject);
            if (background3 != null && !StringsKt.isBlank(background3)) {
                if (IconSizes.lookupIconSize(background3) != null) {
                    background2 = StringsKt.trim(background3).toString();
                } else if (CommonUtils.parseColor(StringsKt.trim(background3).toString()) != null) {
                    background2 = StringsKt.trim(background3).toString();
                } else {
                    background2 = null;
                }
            } else {
                background2 = null;
            }
        }
        // Padding and margin parts are resolved in the same order as in the leaf branch.
        Integer gap = iIntValue2;
        Integer paddingX;
        if (asJsonObject == null || (paddingX = JsonFieldUtils.getInteger("x", asJsonObject)) == null) {
            paddingX = asJsonObject != null ? JsonFieldUtils.getInteger("left", asJsonObject) : null;
            if (paddingX == null) {
                paddingX = asJsonObject != null ? JsonFieldUtils.getInteger("right", asJsonObject) : null;
                if (paddingX == null) {
                    paddingX = JsonFieldUtils.getInteger("paddingHorizontal", jsonObject);
                }
            }
        }
        Integer paddingY;
        if (asJsonObject == null || (paddingY = JsonFieldUtils.getInteger("y", asJsonObject)) == null) {
            paddingY = asJsonObject != null ? JsonFieldUtils.getInteger("top", asJsonObject) : null;
            if (paddingY == null) {
                paddingY = asJsonObject != null ? JsonFieldUtils.getInteger("bottom", asJsonObject) : null;
                if (paddingY == null) {
                    paddingY = JsonFieldUtils.getInteger("paddingVertical", jsonObject);
                }
            }
        }
        Integer margin = getIntProperty("margin", jsonObject);
        Integer marginX;
        if (asJsonObject2 == null || (marginX = JsonFieldUtils.getInteger("x", asJsonObject2)) == null) {
            marginX = asJsonObject2 != null ? JsonFieldUtils.getInteger("left", asJsonObject2) : null;
            if (marginX == null) {
                marginX = asJsonObject2 != null ? JsonFieldUtils.getInteger("right", asJsonObject2) : null;
            }
        }
        Integer marginY;
        if (asJsonObject2 == null || (marginY = JsonFieldUtils.getInteger("y", asJsonObject2)) == null) {
            Integer marginTop = asJsonObject2 != null ? JsonFieldUtils.getInteger("top", asJsonObject2) : null;
            marginY = marginTop == null ? asJsonObject2 != null ? JsonFieldUtils.getInteger("bottom", asJsonObject2) : null : marginTop;
        }
        Float aspectRatio = JsonFieldUtils.getFloat("aspectRatio", jsonObject);
        String color = JsonFieldUtils.getStringOrNull("color", jsonObject);
        // A container style leaves the size slot null, while aspectRatio and color are read as
        // given.
        return new YogaWidgetStyle(gap, integerValueOf, paddingX, paddingY, margin, marginX, marginY, styleWidth, styleHeight,
                null, integerValueOf2, integerValueOf3, styleMaxWidth, styleMaxHeight, aspectRatio, background2, border, stringOrNull2, flex, strParseAlignToken, strParseJustifyToken, color);
    }

    /**
     * Returns a positive size or null. A number counts only when above 0. A non-blank string is
     * first tried through IconSizes.lookupSize, then parsed as an integer and kept only when
     * positive. Other element kinds give null.
     */
    public static Integer parseSizeValue(JsonObject jsonObject) {
        JsonElement jsonElement = jsonObject.get("size");
        if (jsonElement != null) {
            if (jsonElement.isJsonPrimitive() && jsonElement.getAsJsonPrimitive().isNumber()) {
                int asInt = jsonElement.getAsInt();
                if (asInt > 0) {
                    return Integer.valueOf(asInt);
                }
            } else if (jsonElement.isJsonPrimitive() && jsonElement.getAsJsonPrimitive().isString()) {
                String asString = jsonElement.getAsString();
                Intrinsics.checkNotNullExpressionValue(asString, "getAsString(...)");
                String string = StringsKt.trim(asString).toString();
                if (!StringsKt.isBlank(string)) {
                    // Because the lookup runs first, a token known to lookupSize wins over numeric
                    // parsing. Examples: "md" gives lookupSize("md"), "24" gives 24 unless looked
                    // up, "-5" gives null and the number 0 gives null.
                    Integer numLookupSize = IconSizes.lookupSize(string);
                    if (numLookupSize != null) {
                        return numLookupSize;
                    }
                    Integer numW = StringsKt.toIntOrNull(string);
                    if (numW != null && numW.intValue() > 0) {
                        return numW;
                    }
                }
            }
        }
        return null;
    }
}
