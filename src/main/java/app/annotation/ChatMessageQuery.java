/*
 * Runs one of two reads against the chat_messages table on the connection passed in, and maps the
 * single resulting row to a ChatMessageEntity, or returns null when nothing matches. The kind
 * given at construction picks the query. Kind 0 fetches the newest message of the thread named by
 * key; any other value fetches the message whose id equals key. Both paths take the JSON
 * converters from the loader, bind key, resolve every column index by name, step once, decode the
 * JSON-text columns and close the statement. As a Function1, it receives the connection as its
 * argument and hands back the entity as its result.
 */
package app.annotation;

import androidx.room.util.SQLiteStatementUtil;
import com.bridevan.zentarex.common.bean.ToolsArguments;

import app.dispatch3.Dispatcher;

import kotlin.jvm.functions.Function1;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.List;

public final class ChatMessageQuery implements Function1 {
   public final int kind;
   /**
    * Both queries cast this loader's target to Dispatcher and use it to decode the JSON-text
    * columns.
    */
   public final AnnotationLoader loader;
   // thread id for kind 0, message id otherwise
   public final String key;

   public ChatMessageQuery(AnnotationLoader loader, String key, int kind) {
      this.kind = kind;
      this.loader = loader;
      this.key = key;
   }

   @Override
   public final Object invoke(Object connection) {
      // Any throwable, checked ones included, leaves through rethrow unchanged. Writing it as
      // throw rethrow(...) tells the compiler the catch block cannot fall through.
      try {
         switch(this.kind) {
         case 0:
            return this.dispatch2((SQLiteConnection)connection);
         default:
            return this.dispatch((SQLiteConnection)connection);
         }
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   // Loads the message with the given id, or null when there is none.
   private ChatMessageEntity dispatch(SQLiteConnection connection) {
      Dispatcher converters = (Dispatcher)this.loader.target;
      SQLiteStatement statement = connection.prepare("SELECT * FROM chat_messages WHERE id = ?");
      String id = this.key;
      ChatMessageEntity entity;

      try {
         // A null key binds SQL NULL, and id = NULL is never true in SQL, so no row matches and
         // the method returns null.
         if(id == null) {
            statement.bindNull(1);
         } else {
            statement.bindText(1, id);
         }

         // Indices are looked up by name before stepping, so the code does not depend on the
         // column order of SELECT *; a missing column throws here.
         int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
         int threadIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "threadId");
         int createdAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "createdAt");
         int createdAtTimestampIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "createdAtTimestamp");
         int messageTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "messageType");
         int statusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "status");
         int callIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "callId");
         int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
         int messageContentIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "messageContent");
         int toolsArgumentsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "toolsArguments");
         int toolsOutputArgumentsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "toolsOutputArguments");
         int suggestedQuestionsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "suggestedQuestions");
         int attachmentListIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "attachmentList");
         int cardTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "cardType");
         int statusCodeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "statusCode");
         int isVisibilityIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isVisibility");
         // Only the first row is read, and any further rows are ignored.
         boolean hasRow = statement.step();
         // Stays null when the attachmentList column is NULL, and that null is what
         // parseUploadFileList receives.
         String attachments = null;
         entity = null;
         if(hasRow) {
            // Text columns turn SQL NULL into Java null; for these string fields the entity
            // constructor then throws.
            String messageId = statement.isNull(idIndex) ? null : statement.getText(idIndex);
            String threadId = statement.isNull(threadIdIndex) ? null : statement.getText(threadIdIndex);
            String createdAt = statement.isNull(createdAtIndex) ? null : statement.getText(createdAtIndex);
            // Read without a NULL check; SQLite returns 0 from getLong for a NULL value.
            long createdAtTimestamp = statement.getLong(createdAtTimestampIndex);
            String messageType = statement.isNull(messageTypeIndex) ? null : statement.getText(messageTypeIndex);
            String status = statement.isNull(statusIndex) ? null : statement.getText(statusIndex);
            String callId = statement.isNull(callIdIndex) ? null : statement.getText(callIdIndex);
            String name = statement.isNull(nameIndex) ? null : statement.getText(nameIndex);
            // The JSON-text columns go through the Dispatcher parsers, which are handed null for a
            // NULL column.
            List messageContent = converters.parseMessageContentList(statement.isNull(messageContentIndex) ? null : statement.getText(messageContentIndex));
            ToolsArguments toolsArguments = converters.parseToolsArguments(statement.isNull(toolsArgumentsIndex) ? null : statement.getText(toolsArgumentsIndex));
            ToolsArguments toolsOutputArguments = converters.parseToolsArguments(statement.isNull(toolsOutputArgumentsIndex) ? null : statement.getText(toolsOutputArgumentsIndex));
            List suggestedQuestions = converters.parseStringList(statement.isNull(suggestedQuestionsIndex) ? null : statement.getText(suggestedQuestionsIndex));
            if(!statement.isNull(attachmentListIndex)) {
               attachments = statement.getText(attachmentListIndex);
            }

            List attachmentList = converters.parseUploadFileList(attachments);
            int cardType = (int)statement.getLong(cardTypeIndex);
            int statusCode = (int)statement.getLong(statusCodeIndex);
            // Booleans come back from an integer column, and any nonzero value counts as true,
            // which matches the 1 or 0 that TableInsertAdapter writes.
            boolean isVisibility = (int)statement.getLong(isVisibilityIndex) != 0;
            entity = new ChatMessageEntity(messageId, threadId, createdAt, createdAtTimestamp, messageType, status, callId, name, messageContent, toolsArguments, toolsOutputArguments, suggestedQuestions, attachmentList, cardType, statusCode, isVisibility);
         }
      } finally {
         // Closing in finally releases the prepared statement even when a parser or the entity
         // constructor throws.
         statement.close();
      }

      return entity;
   }

   // Loads the newest message of the thread, or null when the thread is empty.
   private ChatMessageEntity dispatch2(SQLiteConnection connection) {
      Dispatcher converters = (Dispatcher)this.loader.target;
      // Ties on createdAtTimestamp are broken by rowid. With two messages at timestamp 1000 stored
      // under rowids 5 and 7, LIMIT 1 returns the one with rowid 7.
      SQLiteStatement statement = connection.prepare("SELECT * FROM chat_messages WHERE threadId = ? ORDER BY createdAtTimestamp DESC, rowid DESC LIMIT 1");
      String threadKey = this.key;
      ChatMessageEntity entity;

      try {
         // A null thread key matches no rows because threadId = NULL is never true, so the result
         // is null.
         if(threadKey == null) {
            statement.bindNull(1);
         } else {
            statement.bindText(1, threadKey);
         }

         // Uses the same name-based lookup and row mapping as dispatch. A change to the table's
         // columns has to be made in both methods and in TableInsertAdapter's bind.
         int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
         int threadIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "threadId");
         int createdAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "createdAt");
         int createdAtTimestampIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "createdAtTimestamp");
         int messageTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "messageType");
         int statusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "status");
         int callIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "callId");
         int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
         int messageContentIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "messageContent");
         int toolsArgumentsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "toolsArguments");
         int toolsOutputArgumentsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "toolsOutputArguments");
         int suggestedQuestionsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "suggestedQuestions");
         int attachmentListIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "attachmentList");
         int cardTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "cardType");
         int statusCodeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "statusCode");
         int isVisibilityIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isVisibility");
         // LIMIT 1 means at most one row can come back here.
         boolean hasRow = statement.step();
         String attachments = null;
         entity = null;
         if(hasRow) {
            String messageId = statement.isNull(idIndex) ? null : statement.getText(idIndex);
            String threadId = statement.isNull(threadIdIndex) ? null : statement.getText(threadIdIndex);
            String createdAt = statement.isNull(createdAtIndex) ? null : statement.getText(createdAtIndex);
            long createdAtTimestamp = statement.getLong(createdAtTimestampIndex);
            String messageType = statement.isNull(messageTypeIndex) ? null : statement.getText(messageTypeIndex);
            String status = statement.isNull(statusIndex) ? null : statement.getText(statusIndex);
            String callId = statement.isNull(callIdIndex) ? null : statement.getText(callIdIndex);
            String name = statement.isNull(nameIndex) ? null : statement.getText(nameIndex);
            List messageContent = converters.parseMessageContentList(statement.isNull(messageContentIndex) ? null : statement.getText(messageContentIndex));
            ToolsArguments toolsArguments = converters.parseToolsArguments(statement.isNull(toolsArgumentsIndex) ? null : statement.getText(toolsArgumentsIndex));
            ToolsArguments toolsOutputArguments = converters.parseToolsArguments(statement.isNull(toolsOutputArgumentsIndex) ? null : statement.getText(toolsOutputArgumentsIndex));
            List suggestedQuestions = converters.parseStringList(statement.isNull(suggestedQuestionsIndex) ? null : statement.getText(suggestedQuestionsIndex));
            if(!statement.isNull(attachmentListIndex)) {
               attachments = statement.getText(attachmentListIndex);
            }

            List attachmentList = converters.parseUploadFileList(attachments);
            int cardType = (int)statement.getLong(cardTypeIndex);
            int statusCode = (int)statement.getLong(statusCodeIndex);
            boolean isVisibility = (int)statement.getLong(isVisibilityIndex) != 0;
            entity = new ChatMessageEntity(messageId, threadId, createdAt, createdAtTimestamp, messageType, status, callId, name, messageContent, toolsArguments, toolsOutputArguments, suggestedQuestions, attachmentList, cardType, statusCode, isVisibility);
         }
      } finally {
         // Closed in finally, as in dispatch, so a failure while mapping the row still releases
         // the statement.
         statement.close();
      }

      return entity;
   }

   /**
    * The cast is to the erased type parameter T, so a checked exception leaves invoke without
    * being declared or wrapped. The RuntimeException return type is never produced; it only allows
    * callers to write throw rethrow(...).
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
      throw (T)throwable;
   }
}
