/*
 * Supplies Room's EntityInsertAdapter with the insert SQL and the bindings for one entity. kind
 * picks the table and the conflict rule. Kind 0 adds a chat message and skips it when it conflicts
 * with a stored row, kind 1 adds or replaces it, and any other kind adds or replaces a schedule
 * event. Room prepares the SQL from createQuery and calls bind once per entity, so the positional
 * parameters in bind must follow the column list of the matching query exactly. List fields are
 * stored as Gson JSON text, using a Gson taken from the context object.
 */
package app.annotation;

import app.dispatch.TypedHolder;

import com.google.gson.Gson;

import app.dispatch3.Dispatcher;

import app.reminder.data.EventDao;

import app.reminder.data.EventEntity;

import androidx.sqlite.SQLiteStatement;

import androidx.room.EntityInsertAdapter;

import java.util.List;

public final class TableInsertAdapter extends EntityInsertAdapter {
   // 0 and 1 write chat messages, any other kind writes schedule events
   public final int kind;
   /**
    * Cast to AnnotationLoader for kinds 0 and 1 and to EventDao for any other kind; an object of
    * the wrong type throws ClassCastException on the first bind.
    */
   public final Object context;

   public TableInsertAdapter(int kind, Object context) {
      this.kind = kind;
      this.context = context;
   }

   @Override
   public final void bind(SQLiteStatement statement, Object entity) {
      switch(this.kind) {
      // Parameters 1 to 16 follow the chat_messages column list in createQuery; each nullable
      // string binds SQL NULL when it is null.
      case 0: {
         ChatMessageEntity message = (ChatMessageEntity)entity;
         String messageId = message.messageId;
         if(messageId == null) {
            statement.bindNull(1);
         } else {
            statement.bindText(1, messageId);
         }

         String threadId = message.threadId;
         if(threadId == null) {
            statement.bindNull(2);
         } else {
            statement.bindText(2, threadId);
         }

         String createdAt = message.createdAt;
         if(createdAt == null) {
            statement.bindNull(3);
         } else {
            statement.bindText(3, createdAt);
         }

         // The timestamp goes in as a long with no conversion.
         statement.bindLong(4, message.createdAtTimestamp);
         String messageType = message.messageType;
         if(messageType == null) {
            statement.bindNull(5);
         } else {
            statement.bindText(5, messageType);
         }

         String status = message.status;
         if(status == null) {
            statement.bindNull(6);
         } else {
            statement.bindText(6, status);
         }

         String callId = message.callId;
         if(callId == null) {
            statement.bindNull(7);
         } else {
            statement.bindText(7, callId);
         }

         String name = message.name;
         if(name == null) {
            statement.bindNull(8);
         } else {
            statement.bindText(8, name);
         }

         // messageContent and suggestedQuestions go straight to Gson, while the two ToolsArguments
         // values use the Dispatcher's toJsonString. An empty list is written by Gson as the text
         // [].
         Dispatcher converters = (Dispatcher)((AnnotationLoader)this.context).target;
         statement.bindText(9, ((Gson)converters.target).toJson(message.messageContent));
         statement.bindText(10, converters.toJsonString(message.toolsArguments));
         statement.bindText(11, converters.toJsonString(message.toolsOutputArguments));
         Gson json = (Gson)converters.target;
         statement.bindText(12, json.toJson(message.suggestedQuestions));
         List attachments = message.attachmentList;
         String attachmentJson;
         // Null and empty attachment lists are both stored as SQL NULL, so an empty list binds
         // NULL to parameter 13 rather than [].
         if(attachments != null && !attachments.isEmpty()) {
            attachmentJson = json.toJson(attachments);
         } else {
            attachmentJson = null;
         }

         if(attachmentJson == null) {
            statement.bindNull(13);
         } else {
            statement.bindText(13, attachmentJson);
         }

         statement.bindLong(14, (long)message.cardType);
         statement.bindLong(15, (long)message.statusCode);
         // Visibility is stored as 1 or 0.
         statement.bindLong(16, (long)(message.isVisibility ? 1 : 0));
         return;
      }
      // Binds exactly as kind 0 does; the two kinds differ only in the conflict clause that
      // createQuery returns.
      case 1: {
         ChatMessageEntity message = (ChatMessageEntity)entity;
         String messageId = message.messageId;
         if(messageId == null) {
            statement.bindNull(1);
         } else {
            statement.bindText(1, messageId);
         }

         String threadId = message.threadId;
         if(threadId == null) {
            statement.bindNull(2);
         } else {
            statement.bindText(2, threadId);
         }

         String createdAt = message.createdAt;
         if(createdAt == null) {
            statement.bindNull(3);
         } else {
            statement.bindText(3, createdAt);
         }

         statement.bindLong(4, message.createdAtTimestamp);
         String messageType = message.messageType;
         if(messageType == null) {
            statement.bindNull(5);
         } else {
            statement.bindText(5, messageType);
         }

         String status = message.status;
         if(status == null) {
            statement.bindNull(6);
         } else {
            statement.bindText(6, status);
         }

         String callId = message.callId;
         if(callId == null) {
            statement.bindNull(7);
         } else {
            statement.bindText(7, callId);
         }

         String name = message.name;
         if(name == null) {
            statement.bindNull(8);
         } else {
            statement.bindText(8, name);
         }

         Dispatcher converters = (Dispatcher)((AnnotationLoader)this.context).target;
         statement.bindText(9, ((Gson)converters.target).toJson(message.messageContent));
         statement.bindText(10, converters.toJsonString(message.toolsArguments));
         statement.bindText(11, converters.toJsonString(message.toolsOutputArguments));
         Gson json = (Gson)converters.target;
         statement.bindText(12, json.toJson(message.suggestedQuestions));
         List attachments = message.attachmentList;
         String attachmentJson;
         if(attachments != null && !attachments.isEmpty()) {
            attachmentJson = json.toJson(attachments);
         } else {
            attachmentJson = null;
         }

         if(attachmentJson == null) {
            statement.bindNull(13);
         } else {
            statement.bindText(13, attachmentJson);
         }

         statement.bindLong(14, (long)message.cardType);
         statement.bindLong(15, (long)message.statusCode);
         statement.bindLong(16, (long)(message.isVisibility ? 1 : 0));
         return;
      }
      // Parameters 1 to 19 match the schedule_events column list, with rowId bound to the id
      // column.
      default: {
         EventEntity event = (EventEntity)entity;
         statement.bindLong(1, event.rowId);
         String eventId = event.eventId;
         if(eventId == null) {
            statement.bindNull(2);
         } else {
            statement.bindText(2, eventId);
         }

         String masterEventId = event.masterEventId;
         if(masterEventId == null) {
            statement.bindNull(3);
         } else {
            statement.bindText(3, masterEventId);
         }

         String calendarId = event.calendarId;
         if(calendarId == null) {
            statement.bindNull(4);
         } else {
            statement.bindText(4, calendarId);
         }

         String accountName = event.accountName;
         if(accountName == null) {
            statement.bindNull(5);
         } else {
            statement.bindText(5, accountName);
         }

         String accountType = event.accountType;
         if(accountType == null) {
            statement.bindNull(6);
         } else {
            statement.bindText(6, accountType);
         }

         String calendarDisplayName = event.calendarDisplayName;
         if(calendarDisplayName == null) {
            statement.bindNull(7);
         } else {
            statement.bindText(7, calendarDisplayName);
         }

         String ownerAccount = event.ownerAccount;
         if(ownerAccount == null) {
            statement.bindNull(8);
         } else {
            statement.bindText(8, ownerAccount);
         }

         // visible, allDay and hasAlarm are each stored as 1 or 0.
         statement.bindLong(9, (long)(event.visible ? 1 : 0));
         String title = event.title;
         if(title == null) {
            statement.bindNull(10);
         } else {
            statement.bindText(10, title);
         }

         String description = event.description;
         if(description == null) {
            statement.bindNull(11);
         } else {
            statement.bindText(11, description);
         }

         // Start and end go in as epoch-second longs.
         statement.bindLong(12, event.startEpochSec);
         statement.bindLong(13, event.endEpochSec);
         statement.bindLong(14, (long)(event.allDay ? 1 : 0));
         String location = event.location;
         if(location == null) {
            statement.bindNull(15);
         } else {
            statement.bindText(15, location);
         }

         statement.bindLong(16, (long)(event.hasAlarm ? 1 : 0));
         // The Gson used here comes from the EventDao holder, not from the chat converters.
         TypedHolder holder = (TypedHolder)((EventDao)this.context).holder;
         List reminderMinutes = event.reminderMinutes;
         String reminderJson;
         // Unlike attachments, only a null reminder list becomes SQL NULL; an empty list is
         // written as [].
         if(reminderMinutes != null) {
            reminderJson = ((Gson)holder.value).toJson(reminderMinutes);
         } else {
            reminderJson = null;
         }

         if(reminderJson == null) {
            statement.bindNull(17);
         } else {
            statement.bindText(17, reminderJson);
         }

         String rrule = event.rrule;
         if(rrule == null) {
            statement.bindNull(18);
         } else {
            statement.bindText(18, rrule);
         }

         String provider = event.provider;
         if(provider == null) {
            statement.bindNull(19);
         } else {
            statement.bindText(19, provider);
         }
         return;
      }
      }
   }

   @Override
   public final String createQuery() {
      // OR IGNORE drops the new message when its row conflicts and keeps the stored one. OR
      // REPLACE deletes the conflicting row and writes the new one.
      switch(this.kind) {
      case 0:
         return "INSERT OR IGNORE INTO `chat_messages` (`id`,`threadId`,`createdAt`,`createdAtTimestamp`,`messageType`,`status`,`callId`,`name`,`messageContent`,`toolsArguments`,`toolsOutputArguments`,`suggestedQuestions`,`attachmentList`,`cardType`,`statusCode`,`isVisibility`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      case 1:
         return "INSERT OR REPLACE INTO `chat_messages` (`id`,`threadId`,`createdAt`,`createdAtTimestamp`,`messageType`,`status`,`callId`,`name`,`messageContent`,`toolsArguments`,`toolsOutputArguments`,`suggestedQuestions`,`attachmentList`,`cardType`,`statusCode`,`isVisibility`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      default:
         // Every kind other than 0 and 1 ends up here, with id first so that it lines up with
         // event.rowId at parameter 1.
         return "INSERT OR REPLACE INTO `schedule_events` (`id`,`eventId`,`masterEventId`,`calendarId`,`accountName`,`accountType`,`calendarDisplayName`,`ownerAccount`,`visible`,`title`,`description`,`startEpochSec`,`endEpochSec`,`allDay`,`location`,`hasAlarm`,`reminderMinutes`,`rrule`,`provider`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
   }
}
