/*
 * Inserts its single ChatMessageEntity through one of two adapters held by the loader: kind 0 uses
 * loader.module and any other kind uses loader.cache.
 */
package app.annotation;

import kotlin.jvm.functions.Function1;

import androidx.sqlite.SQLiteConnection;

import kotlin.Unit;

public final class ChatMessageWriter implements Function1 {
   public final int kind;
   public final AnnotationLoader loader;
   public final ChatMessageEntity entity;

   public ChatMessageWriter(AnnotationLoader loader, ChatMessageEntity entity, int kind) {
      this.kind = kind;
      this.loader = loader;
      this.entity = entity;
   }

   @Override
   public final Object invoke(Object connection) {
      SQLiteConnection sqlConnection = (SQLiteConnection)connection;
      Object result;
      switch(this.kind) {
      case 0:
         ((TableInsertAdapter)this.loader.module).insert(sqlConnection, this.entity);
         // Returns Kotlin's Unit singleton, because the insert has no value to hand back through
         // Function1.
         result = Unit.INSTANCE;
         break;
      default:
         ((TableInsertAdapter)this.loader.cache).insert(sqlConnection, this.entity);
         result = Unit.INSTANCE;
      }

      return result;
   }
}
