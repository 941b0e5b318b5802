// Left out of the build: the parts of app/hooks/CommonUtils.java that R8 merged in from library
// internals: Prism4j's GrammarUtils (the tab/grammar helpers), kotlin-reflect's method signature
// helper, a ViewTree owner setter, Firebase Messaging's delivery-metrics and analytics helpers
// (MessagingAnalytics) and OkHttp's isProbablyUtf8 check. They reach library members that are
// private or classes no served library holds, and nothing in the app calls them; each library
// runs its own copy. Kept as they stood in the first commit.

// imports used only by the parts below
import app.analytics.AnalyticsBridge;
import analytics.AnalyticsComponent;
import buffer.BufSource;
import buffer.BufUtil;
import buffer.ByteBuf;
import buffer.PeekableBuf;
import classids.ResultInfo;
import core.AppInstance;
import core.AppOptions;
import delivery.TransportImpl;
import descriptors.ClassIdHolder;
import installations.TokenProvider;
import installations.TokenProviderApi;
import language.LanguageRepository;
import mapping.JvmMapping;
import markdown.RendererRegistry;
import messaging.MessageEvent;
import messaging.MessageInfo;
import mode.MappingMode;
import model.ClassDesc;
import notifications.MessageUtils;
import owner.ViewTreeOwner;
import resolver.ClassNameResolver;
import runtime.EventTransport;
import tabs.TabEntry;
import tabs.TabFilter;
import tabs.TabItem;
import tabs.TabNode;
import tabs.TabResult;
import transform.Transformer;
import transport.EncodingType;
import transport.EventProductId;
import transport.EventRequest;
import transport.TransportFactory;

// lines 352-355 of the first commit
    public static final void setViewTreeOwner(View view, ViewTreeOwner owner) {
        view.setTag(2131363768, owner);
    }


// lines 538-564 of the first commit
    public static TabResult mergeTabs(TabNode tabNode, String path, TabItem... mergeTabItems) {
        int arraySize = mergeTabItems.length;
        // With no overrides, the whole node is resolved as is.
        if (arraySize == 0) {
            return new TabResult(path, ToastUtil.resolveChildren(new RendererRegistry(2), tabNode).getItems());
        }
        HashMap tabsMap = new HashMap(arraySize);
        for (TabItem tabItem : mergeTabItems) {
            // Overrides are keyed by id, so with duplicate ids the last one wins. Overrides whose
            // id is absent from the node are ignored.
            tabsMap.put(tabItem.id, tabItem);
        }
        List<TabItem> tabItems = tabNode.getItems();
        ArrayList mergedTabs = new ArrayList(tabItems.size());
        // The result keeps the node's item order. Items without an override are resolved
        // individually.
        for (TabItem tabItem2 : tabItems) {
            TabItem tabItem3 = (TabItem) tabsMap.get(tabItem2.id);
            if (tabItem3 != null) {
                mergedTabs.add(tabItem3);
            } else {
                mergedTabs.add(ToastUtil.resolveItem(new RendererRegistry(2), tabItem2));
            }
        }
        return new TabResult(path, mergedTabs);
    }


// lines 641-690 of the first commit
    public static TabNode getLanguageOrThrow(LanguageRepository repo, String str) {
        TabNode tabNode = repo.find(str);
        if (tabNode != null) {
            return tabNode;
        }
        throw new IllegalStateException("Unexpected state, requested language is not found: ".concat(str));
    }

    public static TabResult filterTabs(TabNode node, String parentId, TabFilter filterFn, TabItem... children) {
        Map filteredMap;
        if (children.length == 0) {
            filteredMap = Collections.EMPTY_MAP;
        } else {
            HashMap childMap = new HashMap(children.length);
            for (TabItem filteredChild : children) {
                childMap.put(filteredChild.id, filteredChild);
            }
            filteredMap = childMap;
        }
        List<TabItem> filteredTabs = node.getItems();
        ArrayList resultTabs = new ArrayList(filteredTabs.size());
        for (TabItem childTab : filteredTabs) {
            // Rejected items are dropped even when an override with their id exists.
            boolean isFiltered = filterFn.accepts(childTab);
            if (isFiltered) {
                TabItem filteredTab = (TabItem) filteredMap.get(childTab.id);
                if (filteredTab != null) {
                    resultTabs.add(filteredTab);
                } else {
                    resultTabs.add(ToastUtil.resolveItem(new RendererRegistry(2), childTab));
                }
            }
        }
        return new TabResult(parentId, resultTabs);
    }

    /**
     * Returns the first child node found among the item's entries.
     */
    public static TabNode getChildTree(TabItem item) {
        // Returns the first non-null child in entry order, or null when no entry has one.
        for (TabEntry entry : (ArrayList<TabEntry>) item.entries) {
            TabNode child = entry.child;
            if (child != null) {
                return child;
            }
        }
        return null;
    }


// lines 713-725 of the first commit
    public static final String getJvmSignature(ClassDesc classDescriptor, String jvmDescriptor) {
        String internalName;
        ResultInfo mapClassId = JvmMapping.mapClassId(ClassIdHolder.getClassId(classDescriptor).classId);
        // A class id with a JVM mapping uses the mapped internal name. Otherwise the name comes
        // from the descriptor itself.
        if (mapClassId != null) {
            internalName = ClassNameResolver.getInternalName(mapClassId);
        } else {
            internalName = JvmUtils.internalName(classDescriptor, MappingMode.DEFAULT);
        }
        return internalName + "." + jvmDescriptor;
    }


// lines 726-802 of the first commit
    /**
     * Inserts the items before the node addressed by the slash-separated path.
     */
    public static void insertItems(TabNode node, String path, TabItem... newItems) {
        if (newItems.length == 0) {
            return;
        }
        // A path like "a/b/c" descends through the child trees of "a" and "b", and inserts before
        // the item "c".
        insertItemsAtPath(node, path.split("/"), 0, newItems);
    }

    public static void insertItemsAtPath(TabNode node, String[] pathSegments, int index, TabItem[] newItems) {
        int lastIndex;
        int length;
        int i;
        String segment = pathSegments[index];
        if (index == pathSegments.length - 1) {
            lastIndex = 1;
        } else {
            lastIndex = 0;
        }
        List items = node.getItems();
        length = items.size();
        i = 0;
        while (i < length) {
            TabItem t = (TabItem) items.get(i);
            // Only the first item with a matching id is followed.
            if (segment.equals(t.id)) {
                if (lastIndex != 0) {
                    int x = 0;
                    length = newItems.length;
                    while (x < length) {
                        // Items are inserted at i, i+1 and so on, so they keep their given order
                        // and all land before the matched item. This requires the list from
                        // getItems to be modifiable.
                        items.add(i + x, newItems[x]);
                        x++;
                    }
                } else {
                    TabNode parent = getChildTree(t);
                    // A missing segment, or an intermediate item without a child tree, ends the
                    // search silently and inserts nothing.
                    if (parent != null) {
                        insertItemsAtPath(parent, pathSegments, index + 1, newItems);
                    }
                }
                return;
            } else {
                i = i + 1;
            }
        }
    }

    public static TabItem findNodeByPath(TabNode tabNode, String[] strArr, int i) {
        boolean z = false;
        String str = strArr[i];
        // The index must be less than the array length. The last segment returns the item itself
        // rather than its child tree.
        if (i == strArr.length - 1) {
            z = true;
        }
        for (TabItem item : (List<TabItem>) tabNode.getItems()) {
            if (str.equals(item.id)) {
                if (z) {
                    return item;
                }
                TabNode childNode = getChildTree(item);
                if (childNode == null) {
                    return null;
                }
                return findNodeByPath(childNode, strArr, i + 1);
            }
        }
        return null;
    }


// lines 803-837 of the first commit
    public static boolean isExportToBigQueryEnabled() {
        Bundle bundle2;
        try {
            // The first getDefault call only probes whether the default app exists. Without it,
            // the rest of the method would throw IllegalStateException.
            AppInstance.getDefault();
        } catch (IllegalStateException e) {
            Log.i("FirebaseMessaging", "FirebaseApp has not being initialized. Device might be in direct boot mode. Skip exporting delivery metrics to Big Query");
            return false;
        }
        AppInstance app = AppInstance.getDefault();
        app.checkInit();
        Context context = app.context;
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.firebase.messaging", 0);
        // A stored preference overrides the manifest meta-data flag. When neither is set, export
        // is off.
        if (sharedPreferences.contains("export_to_big_query")) {
            return sharedPreferences.getBoolean("export_to_big_query", false);
        }
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                // 128 is PackageManager.GET_META_DATA. Without it, applicationInfo.metaData is not
                // filled in.
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 128);
                if (applicationInfo != null && (bundle2 = applicationInfo.metaData) != null && bundle2.containsKey("delivery_metrics_exported_to_big_query_enabled")) {
                    return applicationInfo.metaData.getBoolean("delivery_metrics_exported_to_big_query_enabled", false);
                }
            }
        } catch (PackageManager.NameNotFoundException nameNotFoundException) {
            // Treated as disabled
        }
        return false;
    }


// lines 1044-1296 of the first commit
    /**
     * Checks whether the first 16 code points contain no control characters other than whitespace.
     */
    public static final boolean isPrintableText(ByteBuf $this$isPrintableText) {
        try {
            PeekableBuf byteBuffer = BufUtil.peekable(new BufSource($this$isPrintableText));
            // At most 16 code points are inspected. An empty buffer passes the loop and counts as
            // printable.
            for (long i = 0L; i < 16L && !byteBuffer.exhausted(); i += 1L) {
                byteBuffer.require(1L);
                ByteBuf peekBuffer = byteBuffer.buffer;
                byte firstByte = peekBuffer.getByte(0L);
                // The leading UTF-8 byte tells how many bytes the code point spans: 110xxxxx needs
                // 2, 1110xxxx needs 3, and 11110xxx needs 4. A code point cut off by the end of
                // the data raises EOFException and the method returns false.
                if ((firstByte & 0xe0) == 192) {
                    byteBuffer.require(2L);
                } else if ((firstByte & 0xf0) == 224) {
                    byteBuffer.require(3L);
                } else if ((firstByte & 0xf8) == 240) {
                    byteBuffer.require(4L);
                }

                int cp = peekBuffer.readCodePoint();
                // Tab, newline and carriage return are control characters but are allowed as
                // whitespace.
                if (Character.isISOControl(cp) && !Character.isWhitespace(cp)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            // Truncated input counts as not printable
        }

        return false;
    }

    public static void handleMessageDelivery(Intent intent) {
        // The "_nr" analytics event is logged before, and independently of, the BigQuery export
        // decision.
        if (isTrackedPushIntent(intent)) {
            logScionEvent("_nr", intent.getExtras());
        }

        boolean exportToBigQueryEnabled = false;
        if (intent != null) {
            // Direct-boot deliveries never export. The preference and manifest checks below need
            // the app's normal storage.
            if (!"com.google.firebase.messaging.RECEIVE_DIRECT_BOOT".equals(intent.getAction())) {
                exportToBigQueryEnabled = isExportToBigQueryEnabled();
            }
        }
        if (!exportToBigQueryEnabled) {
            return;
        }
        // Export is skipped with an error log when no transport factory has been registered.
        TransportFactory transportFactory = (TransportFactory) FirebaseMessaging.transportFactory.get();
        if (transportFactory == null) {
            Log.e("FirebaseMessaging", "TransportFactory is null. Skip exporting message delivery metrics to Big Query");
            return;
        }
        MessageInfo messageInfo2 = null;
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras == null) {
                extras = Bundle.EMPTY;
            }
            // TTL may arrive as an Integer or as a numeric String. Anything unparsable is logged
            // and leaves the TTL at 0.
            Object rawTtl = extras.get("google.ttl");
            int ttlSeconds = 0;
            if (rawTtl instanceof Integer) {
                ttlSeconds = (Integer) rawTtl;
            } else if (rawTtl instanceof String) {
                try {
                    ttlSeconds = Integer.parseInt((String) rawTtl);
                } catch (NumberFormatException e) {
                    Log.w("FirebaseMessaging", "Invalid TTL: " + rawTtl);
                }
            }

            String target = extras.getString("google.to");
            if (TextUtils.isEmpty(target)) {
                // Without a google.to extra, the target comes from the installation token
                // provider. A failed or interrupted fetch is rethrown as RuntimeException, outside
                // the send try block below, so it reaches the caller.
                try {
                    AppInstance tokenApp = AppInstance.getDefault();
                    tokenApp.checkInit();
                    target = (String) com.bumptech.glide.e_2.f(((TokenProvider) tokenApp.components.get(TokenProviderApi.class)).getToken());
                } catch (ExecutionException | InterruptedException e2) {
                    throw new RuntimeException(e2);
                }
            }

            AppInstance packageApp = AppInstance.getDefault();
            packageApp.checkInit();
            String packageName = packageApp.context.getPackageName();
            MessageType messageType = MessageUtils.isDisplayMessage(extras)
                    ? MessageType.DISPLAY_NOTIFICATION
                    : MessageType.DATA_MESSAGE;

            int importance;
            boolean priorityReduced = false;
            // google.delivered_priority wins when present. google.priority is only consulted when
            // neither it nor a priority_reduced flag of "1" is present.
            String deliveredPriority = extras.getString("google.delivered_priority");
            if (deliveredPriority == null) {
                if ("1".equals(extras.getString("google.priority_reduced"))) {
                    priorityReduced = true;
                } else {
                    deliveredPriority = extras.getString("google.priority");
                }
            }

            // A reduced priority counts as normal even if the original request was high. An absent
            // or unrecognized priority stays 0.
            if (priorityReduced) {
                importance = 2;
            } else if ("high".equals(deliveredPriority)) {
                importance = 1;
            } else if (!"normal".equals(deliveredPriority)) {
                importance = 0;
            } else {
                importance = 2;
            }

            // Importance is mapped to the wire code: normal gives 5, high gives 10, and unknown
            // gives 0.
            int importanceCode = 0;
            if (importance == 2) {
                importanceCode = 5;
            } else if (importance == 1) {
                importanceCode = 10;
            }

            // The message id falls back from google.message_id to message_id, and then to an empty
            // string.
            String messageId = extras.getString("google.message_id");
            if (messageId == null) {
                messageId = extras.getString("message_id");
            }
            if (messageId == null) {
                messageId = "";
            }

            String from = extras.getString("from");
            // Only topic senders are kept. A sender id that does not start with /topics/ is
            // reported as an empty string.
            if (from == null || !from.startsWith("/topics/")) {
                from = null;
            }
            if (from == null) {
                from = "";
            }

            String collapseKey = extras.getString("collapse_key");
            if (collapseKey == null) {
                collapseKey = "";
            }

            String composerLabel = extras.getString("google.c.a.m_l");
            if (composerLabel == null) {
                composerLabel = "";
            }

            String computeType = extras.getString("google.c.a.c_l");
            if (computeType == null) {
                computeType = "";
            }

            // The project number is taken from the first source that parses: the
            // google.c.sender.id extra, then options.senderId, then the app id.
            long projectNumber = 0L;
            boolean projectNumberFound = false;
            if (extras.containsKey("google.c.sender.id")) {
                try {
                    projectNumber = Long.parseLong(extras.getString("google.c.sender.id"));
                    projectNumberFound = true;
                } catch (NumberFormatException e3) {
                    Log.w("FirebaseMessaging", "error parsing project number", e3);
                }
            }

            if (!projectNumberFound) {
                AppInstance app = AppInstance.getDefault();
                app.checkInit();
                AppOptions options = app.options;
                String senderId = options.senderId;
                if (senderId != null) {
                    try {
                        projectNumber = Long.parseLong(senderId);
                        projectNumberFound = true;
                    } catch (NumberFormatException e4) {
                        Log.w("FirebaseMessaging", "error parsing sender ID", e4);
                    }
                }
                if (!projectNumberFound) {
                    app.checkInit();
                    String fullAppId = options.appId;
                    // App ids of the form "1:<number>:..." use the second field. For example,
                    // "1:1234:android:ab" gives 1234. Any other app id must be a plain number, or
                    // 0 is used.
                    if (fullAppId.startsWith("1:")) {
                        String[] parts = fullAppId.split(":");
                        if (parts.length < 2 || parts[1].isEmpty()) {
                            projectNumber = 0L;
                        } else {
                            try {
                                projectNumber = Long.parseLong(parts[1]);
                            } catch (NumberFormatException e5) {
                                Log.w("FirebaseMessaging", "error parsing app ID", e5);
                                projectNumber = 0L;
                            }
                        }
                    } else {
                        try {
                            projectNumber = Long.parseLong(fullAppId);
                        } catch (NumberFormatException e6) {
                            Log.w("FirebaseMessaging", "error parsing app ID", e6);
                            projectNumber = 0L;
                        }
                    }
                }
            }

            // Negative numbers parsed from any source are clamped to 0, so 0 is the only "unknown"
            // value.
            if (projectNumber <= 0L) {
                projectNumber = 0L;
            }

            messageInfo2 = new MessageInfo(projectNumber, messageId, target, messageType,
                    packageName, collapseKey, importanceCode, ttlSeconds, from, composerLabel, computeType);
        }

        if (messageInfo2 != null) {
            try {
                Integer productId = intent.getIntExtra("google.product_id", 111881503);
                EventProductId eventProductId = new EventProductId(productId);
                EncodingType encodingType = new EncodingType("proto");
                Transformer transformer = new Transformer(5);
                EventTransport transport = ((TransportImpl) transportFactory).getTransport(
                        "FCM_CLIENT_EVENT_LOGGING", encodingType, transformer);
                MessageEvent messageEvent = new MessageEvent(messageInfo2);
                transport.send(new EventRequest(messageEvent, eventProductId));
            } catch (RuntimeException e7) {
                Log.w("FirebaseMessaging", "Failed to send big query analytics payload.", e7);
            }
        }
    }


// lines 1312-1407 of the first commit
    public static void logScionEvent(String eventName, Bundle bundle) {
        try {
            AppInstance.getDefault();
        } catch (IllegalStateException ignored) {
            Log.e("FirebaseMessaging", "Default FirebaseApp has not been initialized. Skip logging event to GA.");
            return;
        }
        String sender;
        String senderName;
        String topicSender;
        String timestamp;
        int priority;
        boolean dataMessage;
        // A null bundle is treated as empty, so only the message-type field can end up in the
        // payload.
        if (bundle == null) {
            bundle = new Bundle();
        }
        Bundle extras = new Bundle();
        sender = bundle.getString("google.c.a.c_id");
        if (sender != null) {
            extras.putString("_nmid", sender);
        }

        senderName = bundle.getString("google.c.a.c_l");
        if (senderName != null) {
            // 通知名称
            extras.putString("_nmn", senderName);
        }

        topicSender = bundle.getString("google.c.a.m_l");
        if (!TextUtils.isEmpty(topicSender)) {
            extras.putString("label", topicSender);
        }
        topicSender = bundle.getString("google.c.a.m_c");
        if (!TextUtils.isEmpty(topicSender)) {
            extras.putString("message_channel", topicSender);
        }
        topicSender = bundle.getString("from");
        if (topicSender == null || !topicSender.startsWith("/topics/")) {
            topicSender = null;
        }
        if (topicSender != null) {
            extras.putString("_nt", topicSender);
        }
        // A timestamp that is not numeric is logged and dropped. The rest of the payload is still
        // sent.
        timestamp = bundle.getString("google.c.a.ts");
        if (timestamp != null) {
            try {
                priority = Integer.parseInt(timestamp);
                extras.putInt("_nmt", priority);
            } catch (NumberFormatException e) {
                Log.w("FirebaseMessaging", "Error while parsing timestamp in GCM event", e);
            }
        }
        timestamp = null;
        // The device-time flag is read only when the key is present. A value that is not a numeric
        // string is logged and left out.
        if (bundle.containsKey("google.c.a.udt")) {
            timestamp = bundle.getString("google.c.a.udt");
        }

        if (timestamp != null) {
            try {
                priority = Integer.parseInt(timestamp);
                extras.putInt("_ndt", priority);
            } catch (NumberFormatException e) {
                Log.w("FirebaseMessaging", "Error while parsing use_device_time in GCM event", e);
            }
        }
        dataMessage = MessageUtils.isDisplayMessage(bundle);
        Object dataMessage2 = "display";
        if (!dataMessage) {
            dataMessage2 = "data";
        }
        // The message type ("display" or "data") is attached only to the "_nr" and "_nf" events.
        if ("_nr".equals(eventName) || "_nf".equals(eventName)) {
            // 消息类型
            extras.putString("_nmc", (String) dataMessage2);
        }

        if (Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Logging to scion event=" + eventName + " scionPayload=" + extras);
        }

        AppInstance app = AppInstance.getDefault();
        app.checkInit();
        AnalyticsComponent analytics = (AnalyticsComponent) app.components.get(AnalyticsComponent.class);
        if (analytics != null) {
            ((AnalyticsBridge) analytics).logEvent(eventName, extras);
        } else {
            Log.w("FirebaseMessaging", "Unable to log event: analytics library is missing");
        }
    }

