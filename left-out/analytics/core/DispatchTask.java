// Left out of the build: the parts of analytics/core/DispatchTask.java that R8 merged in from library
// internals (Firebase measurement upload and lifecycle tasks, Guava's SequentialExecutor, XPopup,
// ViewPager, DrawerLayout, BottomSheetBehavior, Toolbar, Play services client tasks and wake lock).
// They reach members the libraries keep private or name classes no library serves, and nothing in
// the app constructs their task ids; each library runs its own copy. Kept as they stood in the
// first commit. Only cases 19 (report limits) and 23 (video stall watch) stay in the source.

// imports used only by the parts below
// The rest of the parts that stood here is back in place in the source file, wrapped in a block comment.
import api.ApiClient;
import apiclient.ClientManager;
import apiclient.ServiceBroker;
import draghelper.DragHelper;
import futures.CancellableFuture;
import futures.ConnectionEvent;
import layout.LayoutController;
import lifecycle.ReferencePair;
import popup.BaseBottomPopup;
import popup.BasePopup;
import popupanim.PopupAnimator;
import position.PopupPosition;
import rpc.PendingCall;
import sheet.SettlingTracker;
import signin.SignOutEvent;
import tasks.DeferredAction;
import tracking.UploadTracker;
import util.MultiHolder;
import viewcompat.ViewCompatHelper;
import wakelock.WakeLockHolder;
                Intrinsics.checkNotNull(serviceContext);
