// Left out of the build: the parts of app/hooks/CommonUtils.java that R8 merged in from library
// internals: Prism4j's GrammarUtils (the tab/grammar helpers), kotlin-reflect's method signature
// helper, a ViewTree owner setter, Firebase Messaging's delivery-metrics and analytics helpers
// (MessagingAnalytics) and OkHttp's isProbablyUtf8 check. They reach library members that are
// private or classes no served library holds, and nothing in the app calls them; each library
// runs its own copy. Kept as they stood in the first commit.

// imports used only by the parts below
// The rest of the parts that stood here is back in place in the source file, wrapped in a block comment.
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
