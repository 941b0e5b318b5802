// Left out of the build: the branches of dispatch/SwitchRunnable.kt that R8 merged in from library
// internals (firebase-messaging, emoji2, fragment, lifecycle, media3 session/ui, material text
// field and side sheet, calendar view, and a few posted tasks whose classes exist nowhere in the
// tree), with the imports only they used. They reach members the libraries keep private and
// cannot compile here; nothing in the tree builds these kinds, and each library runs its own copy.
// Kept as they stood in the first commit (README).

// -8,2 +8,0
// The rest of the parts that stood here is back in place in the source file, wrapped in a block comment.
import androidx.fragment.app.W
import androidx.lifecycle.I_2
