/*
 * JUnit tests for the generated LogMessage and LogEnvelope types. The two helpers return fresh
 * builders with every field set, so each test can clear or change fields on its own copy. The
 * tests cover building with required-field checks, binary and length-delimited round trips,
 * merging, reflection and text format, Java serialization, rejection of incomplete or truncated
 * input, and keeping unknown or non-UTF-8 bytes unchanged when a message is written again.
 */
package talbevia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

import talbevia.Messages.LogEnvelope;
import talbevia.Messages.LogMessage;
import talbevia.Messages.LogMessage.MessageType;
import talbevia.protobuf.ByteString;
import talbevia.protobuf.Descriptors;
import talbevia.protobuf.InvalidProtocolBufferException;
import talbevia.protobuf.TextFormat;
import talbevia.protobuf.UninitializedMessageException;
import talbevia.protobuf.UnknownFieldSet;

public class MessagesTest {

   /**
    * Sets enough fields that build() succeeds, including optional source id and name and two drain
    * URLs; timestamp -1 shows negative values round-trip.
    */
   private static LogMessage.Builder logMessage() {
      return LogMessage.newBuilder()
            .setMessage(ByteString.copyFromUtf8("hello"))
            .setMessageType(MessageType.ERR)
            .setTimestamp(-1L)
            .setAppId("app")
            .setSourceId("7")
            .addDrainUrls("syslog://a")
            .addDrainUrls("syslog://b")
            .setSourceName("App");
   }

   /**
    * Passing the builder rather than a built message makes the envelope build the nested message
    * itself, so an incomplete nested message makes the envelope incomplete too.
    */
   private static LogEnvelope.Builder envelope() {
      return LogEnvelope.newBuilder()
            .setRoutingKey("route")
            .setSignature(ByteString.copyFrom(new byte[]{1, 2, 3}))
            .setLogMessage(logMessage());
   }

   @Test
   public void buildsLogMessageAndEnforcesRequiredFields() {
      LogMessage message = logMessage().build();
      assertEquals("hello", message.getMessage().toStringUtf8());
      assertEquals(MessageType.ERR, message.getMessageType());
      assertEquals(-1L, message.getTimestamp());
      assertEquals("app", message.getAppId());
      assertEquals("7", message.getSourceId());
      assertEquals(Arrays.asList("syslog://a", "syslog://b"), message.getDrainUrlsList());
      assertEquals("App", message.getSourceName());

      // Clearing two required fields makes build() throw, and the exception lists them in field
      // order as "timestamp" then "app_id".
      LogMessage.Builder missing = logMessage().clearTimestamp().clearAppId();
      try {
         missing.build();
         fail();
      } catch (UninitializedMessageException e) {
         assertEquals(Arrays.asList("timestamp", "app_id"), e.getMissingFields());
      }
      // buildPartial skips the required-field check, so the message still builds but reports
      // itself as not initialized.
      LogMessage partial = missing.buildPartial();
      assertFalse(partial.isInitialized());
      assertEquals("hello", partial.getMessage().toStringUtf8());
   }

   @Test
   public void writesLogMessageToBytesAndParsesItBack() throws Exception {
      LogMessage message = logMessage().build();
      assertEquals(message, LogMessage.parseFrom(message.toByteArray()));

      LogMessage other = logMessage().clearDrainUrls().setMessageType(MessageType.OUT).build();
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      // Each message is prefixed by its length, so two messages can share one stream and be read
      // back one at a time.
      message.writeDelimitedTo(out);
      other.writeDelimitedTo(out);
      ByteArrayInputStream in = new ByteArrayInputStream(out.toByteArray());
      assertEquals(message, LogMessage.parseDelimitedFrom(in));
      assertEquals(other, LogMessage.parseDelimitedFrom(in));
      // Once the stream is used up, parseDelimitedFrom returns null instead of throwing.
      assertNull(LogMessage.parseDelimitedFrom(in));
   }

   @Test
   public void writesLogEnvelopeToBytesAndParsesItBack() throws Exception {
      LogEnvelope envelope = envelope().build();
      LogEnvelope read = LogEnvelope.parseFrom(envelope.toByteArray());
      assertEquals("route", read.getRoutingKey());
      assertEquals(ByteString.copyFrom(new byte[]{1, 2, 3}), read.getSignature());
      assertEquals(logMessage().build(), read.getLogMessage());

      // Editing through the nested builder from getLogMessageBuilder is visible both from the
      // outer builder and in what it then builds.
      LogEnvelope.Builder builder = read.toBuilder();
      builder.getLogMessageBuilder().setAppId("edited");
      assertEquals("edited", builder.getLogMessage().getAppId());
      assertEquals("edited", builder.build().getLogMessage().getAppId());
   }

   @Test
   public void changesMessagesThroughToBuilderAndMergeFrom() throws Exception {
      LogMessage message = logMessage().build();
      LogMessage update = LogMessage.newBuilder()
            .setTimestamp(42L)
            .addDrainUrls("syslog://c")
            .buildPartial();
      // Merging a partial message overwrites singular fields it sets (timestamp becomes 42), keeps
      // the others (app id stays "app") and appends repeated values, so the drain list grows from
      // two to three.
      LogMessage merged = message.toBuilder().mergeFrom(update).build();
      assertEquals(42L, merged.getTimestamp());
      assertEquals("app", merged.getAppId());
      assertEquals(Arrays.asList("syslog://a", "syslog://b", "syslog://c"),
            merged.getDrainUrlsList());
      // Merging from the partial message's bytes gives the same result as merging from the object.
      assertEquals(merged, LogMessage.newBuilder(message).mergeFrom(update.toByteArray()).build());

      LogEnvelope envelope = envelope().build();
      // The nested log message is merged field by field, not replaced, so the envelope ends up
      // with the same log message as the direct merge above.
      LogEnvelope mergedEnvelope = LogEnvelope.newBuilder(envelope)
            .mergeFrom(LogEnvelope.newBuilder().setLogMessage(update).buildPartial())
            .build();
      assertEquals(merged, mergedEnvelope.getLogMessage());

      LogMessage.Builder cleared = message.toBuilder().clearSourceName();
      assertFalse(cleared.hasSourceName());
      // A cleared string field reports not present and reads as the empty string.
      assertEquals("", cleared.getSourceName());
      LogMessage built = cleared.build();
      assertFalse(built.hasSourceName());
      assertTrue(built.hasSourceId());
      assertEquals(2, built.getDrainUrlsCount());
   }

   @Test
   public void describesAndReflectsMessages() throws Exception {
      Descriptors.FileDescriptor file = Messages.getDescriptor();
      assertEquals("logmessage", file.getPackage());
      // Message types are listed in declaration order, LogMessage at index 0 and LogEnvelope at
      // index 1.
      assertEquals(LogMessage.getDescriptor(), file.getMessageTypes().get(0));
      assertEquals(LogEnvelope.getDescriptor(), file.getMessageTypes().get(1));

      Descriptors.Descriptor type = LogMessage.getDescriptor();
      Descriptors.FieldDescriptor appId = type.findFieldByName("app_id");
      Descriptors.FieldDescriptor messageType = type.findFieldByName("message_type");
      Descriptors.FieldDescriptor drainUrls = type.findFieldByName("drain_urls");
      LogMessage.Builder builder = logMessage();
      builder.setField(appId, "reflected");
      // Enum fields are set by reflection with the value descriptor, not the Java enum constant,
      // and getField returns the descriptor as well.
      builder.setField(messageType, MessageType.OUT.getValueDescriptor());
      builder.addRepeatedField(drainUrls, "syslog://c");
      LogMessage message = builder.build();
      assertEquals("reflected", message.getAppId());
      assertEquals(MessageType.OUT, message.getMessageType());
      assertEquals(MessageType.OUT.getValueDescriptor(), message.getField(messageType));
      assertEquals(Arrays.asList("syslog://a", "syslog://b", "syslog://c"),
            message.getField(drainUrls));
      // Looks up the enum value with number 2 and maps it back to ERR.
      assertEquals(MessageType.ERR,
            MessageType.valueOf(MessageType.getDescriptor().findValueByNumber(2)));

      LogEnvelope envelope = envelope().build();
      LogEnvelope.Builder fromText = LogEnvelope.newBuilder();
      // toString writes text format, so merging that text into an empty builder rebuilds an equal
      // envelope.
      TextFormat.merge(envelope.toString(), fromText);
      assertEquals(envelope, fromText.build());
   }

   @Test
   public void survivesJavaSerialization() throws Exception {
      LogEnvelope envelope = envelope().build();
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      ObjectOutputStream out = new ObjectOutputStream(bytes);
      out.writeObject(envelope);
      out.close();
      ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()));
      // Java serialization of the envelope gives back an equal object.
      assertEquals(envelope, in.readObject());
   }

   @Test
   public void refusesIncompleteAndTruncatedInput() {
      byte[] missing = logMessage().clearAppId().buildPartial().toByteArray();
      byte[] full = logMessage().build().toByteArray();
      // Both a message missing the required app id and a full encoding with its last byte cut off
      // must throw InvalidProtocolBufferException from parseFrom.
      for (byte[] input : new byte[][]{missing, Arrays.copyOf(full, full.length - 1)}) {
         try {
            LogMessage.parseFrom(input);
            fail();
         } catch (InvalidProtocolBufferException e) {
            // expected
         }
      }

      LogEnvelope.Builder envelope = envelope()
            .setLogMessage(logMessage().clearMessage().buildPartial());
      assertFalse(envelope.isInitialized());
      assertFalse(envelope.buildPartial().isInitialized());
      try {
         envelope.build();
         fail();
      } catch (UninitializedMessageException e) {
         // A missing nested field is named by its path from the envelope, here
         // "log_message.message".
         assertEquals(Collections.singletonList("log_message.message"), e.getMissingFields());
      }
   }

   @Test
   public void keepsUnknownMessageTypeAsUnknownField() throws Exception {
      // Appends two bytes to an encoding with no message type; the assertions below show they are
      // read as field 2 holding the varint 5.
      byte[] input = logMessage().clearMessageType().buildPartial().toByteString()
            .concat(ByteString.copyFrom(new byte[]{16, 5})).toByteArray();
      // parsePartialFrom is used because the required message type is missing and parseFrom would
      // reject the input.
      LogMessage message = LogMessage.PARSER.parsePartialFrom(input);
      assertFalse(message.hasMessageType());
      // 5 matches no MessageType constant, so the field stays unset, reads as its default OUT, and
      // the value is kept under number 2 in the unknown fields.
      assertEquals(MessageType.OUT, message.getMessageType());
      assertFalse(message.isInitialized());
      assertEquals(Collections.singletonList(5L),
            message.getUnknownFields().getField(2).getVarintList());
      // The kept unknown value is written back, so the output matches the input byte for byte.
      assertArrayEquals(input, message.toByteArray());
      assertNull(MessageType.valueOf(5));
   }

   @Test
   public void writesBackFieldsTheTypeDoesNotKnow() throws Exception {
      UnknownFieldSet unknown = UnknownFieldSet.newBuilder()
            .addField(15, UnknownFieldSet.Field.newBuilder().addVarint(9L).build())
            .build();
      // Field 15 is not declared in LogMessage, so after parsing it shows up only in the unknown
      // field set.
      byte[] input = logMessage().build().toByteString()
            .concat(unknown.toByteString()).toByteArray();
      LogMessage message = LogMessage.parseFrom(input);
      assertEquals(unknown, message.getUnknownFields());
      assertArrayEquals(input, message.toByteArray());
   }

   @Test
   public void writesBackAppIdThatIsNotUtf8ByteForByte() throws Exception {
      ByteString invalid = ByteString.copyFrom(new byte[]{(byte) 0xc3, 0x28});
      byte[] input = logMessage().setAppIdBytes(invalid).build().toByteArray();
      LogMessage message = LogMessage.parseFrom(input);
      // The decoded string is ignored; the call only checks that reading the app id does not
      // change the stored bytes or the encoding.
      message.getAppId();
      assertEquals(invalid, message.getAppIdBytes());
      assertArrayEquals(input, message.toByteArray());
   }

   @Test
   public void builtMessageDoesNotSeeLaterDrainUrls() {
      LogMessage.Builder builder = logMessage();
      // Later builder changes do not reach a message already built, so the first message keeps two
      // drain URLs while the second has three.
      LogMessage first = builder.build();
      builder.addDrainUrls("syslog://c");
      LogMessage second = builder.build();
      assertEquals(2, first.getDrainUrlsCount());
      assertEquals(3, second.getDrainUrlsCount());

      // Adding to a builder merged from a built message leaves that message's list at two entries.
      LogMessage.Builder fromMerge = LogMessage.newBuilder().mergeFrom(first);
      fromMerge.addDrainUrls("syslog://d");
      assertEquals(2, first.getDrainUrlsCount());
   }

   @Test
   public void mergesLogMessageGivenTwiceInEnvelopeInput() throws Exception {
      LogEnvelope first = envelope().setLogMessage(logMessage().clearSourceName()).build();
      LogEnvelope second = LogEnvelope.newBuilder()
            .setLogMessage(LogMessage.newBuilder().setSourceName("later").buildPartial())
            .buildPartial();
      // When the envelope bytes carry log_message twice, the two are merged: app id comes from the
      // first and source name "later" from the second.
      LogEnvelope read = LogEnvelope.parseFrom(first.toByteString().concat(second.toByteString()));
      assertEquals("app", read.getLogMessage().getAppId());
      assertEquals("later", read.getLogMessage().getSourceName());
   }
}
