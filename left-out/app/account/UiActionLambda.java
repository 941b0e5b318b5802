// Left out of the build, kept as they stood in the first commit (README): cases 5, 6 and 15 of
// UiActionLambda, which R8 merged in from Room and androidx.sqlite (opening the in-memory database,
// a lazy value holder, the framework open-helper factory). They reach those libraries' internals
// through renamed members, cannot compile here, and the libraries run their own copy of this code.

// lines 101-106 of the file as committed in 6372d47
            case 5:
                // ":memory:" is SQLite's name for a database that exists only in memory.
                return ((TaggedWrapper) target).open(":memory:");
            case 6:
                H2.r_2 holder = (H2.r_2) target;
                return holder.X.a(holder.Y);

// lines 145-157 of the file as committed in 6372d47
            case 15:
                O2.h_2 openHelperFactory = (O2.h_2) target;
                String openHelperName = openHelperFactory.Y;
                EventStore eventStore = new EventStore();
                eventStore.value = null;
                com.android.billingclient.api.o_2 openHelperCallback = openHelperFactory.Z;
                String databaseName = openHelperFactory.Y;
                Context helperContext = openHelperFactory.X;
                // A new helper is built on every call, each with its own EventStore whose value
                // starts null. Write-ahead logging follows the factory's i0 flag.
                SQLiteOpenHelper helper = new O2.g_2(helperContext, databaseName, eventStore, openHelperCallback);
                helper.setWriteAheadLoggingEnabled(openHelperFactory.i0);
                return helper;
