// Left out of the build: the cases of app/chat/ChatDeferredTask.java that R8 merged in from library internals.
// They reach members the libraries keep private and cannot compile here; the library runs
// its own copy of this code. Kept here as they stood in the first commit (README).

// -147,85 +147,3
    if (this.type == 3) {
      Http2Connection conn = (Http2Connection)this.argument;
      Http2Stream stream = (Http2Stream)this.secondArgument;

      try {
        // A listener IOException closes only that stream, with PROTOCOL_ERROR. An IOException from
        // closing is ignored.
        conn.X.b(stream);
      } catch (IOException e) {
        Platform platform = Platform.a;
        Platform.a.j("Http2Connection.Listener failure for " + conn.Z, 4, (Throwable)e);

        try {
          stream.c(ErrorCode.PROTOCOL_ERROR, e);
        } catch (IOException ignored) {
        }
      }

      return Unit.a;
    }

    if (this.type == 4) {
      Pa.B_2 task = (Pa.B_2)this.argument;
      Settings peerSettings = (Settings)this.secondArgument;

      Http2Stream[] streamsToNotify;
      long delta;
      ObjectRef previousSettings = new ObjectRef();
      Http2Connection copyConn = ((Http2Connection) task.Z);
      // The B0 lock is taken before the connection lock. The merge, delta and stream snapshot all
      // run while both are held.
      synchronized(copyConn.B0) {
        synchronized(copyConn) {
          Settings updatedPeerSettings = ((Settings)copyConn.w0);
          Settings mergedSettings = new Settings();
          // The new peer settings are merged over a copy of the current ones, so later values win.
          mergedSettings.b(updatedPeerSettings);
          mergedSettings.b(peerSettings);
          previousSettings.X = mergedSettings;
          // delta is the change in a() from the old settings to the merged ones. For example, 100
          // going to 150 gives 50.
          delta = ((long)((Settings)previousSettings.X).a()) - updatedPeerSettings.a();
          // Streams are snapshotted only when delta is nonzero and at least one stream exists.
          streamsToNotify = delta != 0L && !copyConn.Y.isEmpty() ? (Http2Stream[])copyConn.Y.values().toArray(new Http2Stream[0]) : null;
          Settings newPeerSettings = (Settings)previousSettings.X;
          Intrinsics.e(newPeerSettings, "<set-?>");
          copyConn.w0 = newPeerSettings;
          // Queues the type-5 task, which falls through to the last branch, with the ObjectRef
          // that holds the merged settings.
          tb.c_2.b(copyConn.n0, copyConn.Z + " onSettings", 0L, new ChatDeferredTask(copyConn, previousSettings, 5), 6);
        }

        try {
          // Runs after the connection lock is released but still under B0. An IOException fails
          // the whole connection with PROTOCOL_ERROR.
          copyConn.B0.a((Settings)previousSettings.X);
        } catch (IOException e) {
          ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
          copyConn.a(errorCode, errorCode, e);
        }

      }

      if (streamsToNotify != null) {
        for(int index = 0; index < streamsToNotify.length; ++index) {
          Http2Stream stream = streamsToNotify[index];
          // Each stream's i0 is adjusted under that stream's own lock, and waiters are woken only
          // when delta is positive.
          synchronized(stream) {
            stream.i0 += delta;
            if (delta > 0L) {
              stream.notifyAll();
            }
          }
        }
      }

      return Unit.a;
    }

    // Type 5, and any type not handled above, passes the connection and the merged settings from
    // the ObjectRef to conn.X.a.
    Http2Connection conn = (Http2Connection)this.argument;
    conn.X.a(conn, (Settings)((ObjectRef) this.secondArgument).X);
    return Unit.a;
