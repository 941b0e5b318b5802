/*
 * Holds one stored chat message as an immutable value whose sixteen fields mirror the columns of
 * the chat_messages table; ChatMessageQuery builds it from a row and TableInsertAdapter binds it
 * into an insert. toChatMessage copies the fields into the ChatMessage bean. equals, hashCode and
 * toString each cover all sixteen fields in declaration order, so two entities built from the same
 * row compare equal and hash alike.
 */
package app.annotation;

import analytics.core.StringUtils;

import kotlin.jvm.internal.Intrinsics;

import navigation.ActivityNavigator;

import com.bridevan.zentarex.common.bean.ChatMessage;
import com.bridevan.zentarex.common.bean.ToolsArguments;

import java.util.List;

public final class ChatMessageEntity {
   /**
    * Goes to the id column; the constructor parameter is called id and toString labels it id=.
    */
   public final String messageId;
   public final String threadId;
   public final String createdAt;
   /**
    * Numeric creation time, kept apart from the createdAt string; ChatMessageQuery sorts on it to
    * find the newest message of a thread.
    */
   public final long createdAtTimestamp;
   public final String messageType;
   public final String status;
   public final String callId;
   public final String name;
   /**
    * The element type is not fixed here; the list is stored as Gson JSON text and parsed back by
    * the converters.
    */
   public final List messageContent;
   public final ToolsArguments toolsArguments;
   public final ToolsArguments toolsOutputArguments;
   public final List suggestedQuestions;
   // may be null when the message has no attachments
   public final List attachmentList;
   public final int cardType;
   public final int statusCode;
   /**
    * Written as 1 or 0 in the isVisibility column, and any nonzero value reads back as true.
    */
   public final boolean isVisibility;

   /**
    * Every reference argument except attachmentList goes through checkNotNullParameter, which
    * throws and names the parameter on null. A row read with a NULL in one of those string columns
    * therefore fails here rather than later. attachmentList alone may be null.
    */
   public ChatMessageEntity(String id, String threadId, String createdAt, long createdAtTimestamp, String messageType, String status, String callId, String name, List messageContent, ToolsArguments toolsArguments, ToolsArguments toolsOutputArguments, List suggestedQuestions, List attachmentList, int cardType, int statusCode, boolean isVisibility) {
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(threadId, "threadId");
      Intrinsics.checkNotNullParameter(createdAt, "createdAt");
      Intrinsics.checkNotNullParameter(messageType, "messageType");
      Intrinsics.checkNotNullParameter(status, "status");
      Intrinsics.checkNotNullParameter(callId, "callId");
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(messageContent, "messageContent");
      Intrinsics.checkNotNullParameter(toolsArguments, "toolsArguments");
      Intrinsics.checkNotNullParameter(toolsOutputArguments, "toolsOutputArguments");
      Intrinsics.checkNotNullParameter(suggestedQuestions, "suggestedQuestions");
      this.messageId = id;
      this.threadId = threadId;
      this.createdAt = createdAt;
      this.createdAtTimestamp = createdAtTimestamp;
      this.messageType = messageType;
      this.status = status;
      this.callId = callId;
      this.name = name;
      this.messageContent = messageContent;
      this.toolsArguments = toolsArguments;
      this.toolsOutputArguments = toolsOutputArguments;
      this.suggestedQuestions = suggestedQuestions;
      this.attachmentList = attachmentList;
      this.cardType = cardType;
      this.statusCode = statusCode;
      this.isVisibility = isVisibility;
   }

   /**
    * The sixteen fields go into ChatMessage in the same order, with two nulls after attachmentList
    * and six false flags plus a null after isVisibility. Those extra ChatMessage fields are not
    * held by this entity, so they always come out at these values.
    */
   public final ChatMessage toChatMessage() {
/* Left out of the build: the Kotlin default-arguments constructor (synthetic), which Java source cannot call (see README), cannot compile against the served libraries.
      return new ChatMessage(this.messageId, this.threadId, this.createdAt, this.createdAtTimestamp, this.messageType, this.status, this.callId, this.name, this.messageContent, this.toolsArguments, this.toolsOutputArguments, this.suggestedQuestions, this.attachmentList, null, null, this.cardType, this.statusCode, this.isVisibility, false, false, false, false, false, false, null, 33316864, null);
*/
      return new ChatMessage(this.messageId, this.threadId, this.createdAt, this.createdAtTimestamp, this.messageType, this.status, this.callId, this.name, this.messageContent, this.toolsArguments, this.toolsOutputArguments, this.suggestedQuestions, this.attachmentList, null, null, this.cardType, this.statusCode, this.isVisibility, false, false, false, false, false, false, null);
   }

   @Override
   public final boolean equals(Object other) {
      // After the identity shortcut, fields are compared one by one: references with
      // Intrinsics.areEqual, which accepts nulls, and primitives with ==. The first difference
      // ends the check.
      if(this == other) {
         return true;
      } else if(!(other instanceof ChatMessageEntity)) {
         return false;
      } else {
         ChatMessageEntity entity = (ChatMessageEntity)other;
         if(!Intrinsics.areEqual(this.messageId, entity.messageId)) {
            return false;
         } else if(!Intrinsics.areEqual(this.threadId, entity.threadId)) {
            return false;
         } else if(!Intrinsics.areEqual(this.createdAt, entity.createdAt)) {
            return false;
         } else if(this.createdAtTimestamp != entity.createdAtTimestamp) {
            return false;
         } else if(!Intrinsics.areEqual(this.messageType, entity.messageType)) {
            return false;
         } else if(!Intrinsics.areEqual(this.status, entity.status)) {
            return false;
         } else if(!Intrinsics.areEqual(this.callId, entity.callId)) {
            return false;
         } else if(!Intrinsics.areEqual(this.name, entity.name)) {
            return false;
         } else if(!Intrinsics.areEqual(this.messageContent, entity.messageContent)) {
            return false;
         } else if(!Intrinsics.areEqual(this.toolsArguments, entity.toolsArguments)) {
            return false;
         } else if(!Intrinsics.areEqual(this.toolsOutputArguments, entity.toolsOutputArguments)) {
            return false;
         } else if(!Intrinsics.areEqual(this.suggestedQuestions, entity.suggestedQuestions)) {
            return false;
         } else if(!Intrinsics.areEqual(this.attachmentList, entity.attachmentList)) {
            return false;
         } else if(this.cardType != entity.cardType) {
            return false;
         } else if(this.statusCode != entity.statusCode) {
            return false;
         } else {
            return this.isVisibility == entity.isVisibility;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds messageId through messageContent into a running hash, passing 31 as the multiplier
      // to each helper step, in the same field order that equals uses.
      int hash = StringUtils.hashObjectStep(ActivityNavigator.hashStep(ActivityNavigator.hashStep(ActivityNavigator.hashStep(ActivityNavigator.hashStep(StringUtils.hashLongStep(ActivityNavigator.hashStep(ActivityNavigator.hashStep(this.messageId.hashCode() * 31, this.threadId, 31), this.createdAt, 31), 31, this.createdAtTimestamp), this.messageType, 31), this.status, 31), this.callId, 31), this.name, 31), 31, this.messageContent);
      // Each inline step adds the next field's hash and then multiplies by 31. For example, a
      // running value 2 with a field hash 5 gives (5 + 2) * 31 = 217.
      int toolsHash = (this.toolsArguments.hashCode() + hash) * 31;
      int questionsHash = StringUtils.hashObjectStep((this.toolsOutputArguments.hashCode() + toolsHash) * 31, 31, this.suggestedQuestions);
      List attachments = this.attachmentList;
      // A null attachment list contributes 0 instead of calling hashCode on null.
      int attachmentsHash = (questionsHash + (attachments == null ? 0 : attachments.hashCode())) * 31;
      int cardTypeHash = ActivityNavigator.hashIntStep(this.cardType, attachmentsHash, 31);
      int statusCodeHash = ActivityNavigator.hashIntStep(this.statusCode, cardTypeHash, 31);
      // The last field is added without a further multiply, which ends the chain.
      return Boolean.hashCode(this.isVisibility) + statusCodeHash;
   }

   @Override
   public final String toString() {
      // Produces text of the form ChatMessageEntity(id=..., threadId=..., ..., isVisibility=true)
      // with fields in declaration order.
      StringBuilder builder = new StringBuilder("ChatMessageEntity(id=");
      builder.append(this.messageId);
      builder.append(", threadId=");
      builder.append(this.threadId);
      builder.append(", createdAt=");
      builder.append(this.createdAt);
      builder.append(", createdAtTimestamp=");
      builder.append(this.createdAtTimestamp);
      builder.append(", messageType=");
      builder.append(this.messageType);
      builder.append(", status=");
      builder.append(this.status);
      builder.append(", callId=");
      builder.append(this.callId);
      builder.append(", name=");
      builder.append(this.name);
      builder.append(", messageContent=");
      builder.append(this.messageContent);
      builder.append(", toolsArguments=");
      builder.append(this.toolsArguments);
      builder.append(", toolsOutputArguments=");
      builder.append(this.toolsOutputArguments);
      builder.append(", suggestedQuestions=");
      builder.append(this.suggestedQuestions);
      builder.append(", attachmentList=");
      builder.append(this.attachmentList);
      builder.append(", cardType=");
      builder.append(this.cardType);
      builder.append(", statusCode=");
      builder.append(this.statusCode);
      builder.append(", isVisibility=");
      return StringUtils.appendClosing(builder, this.isVisibility, ')');
   }
}
