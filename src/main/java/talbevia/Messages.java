/*
 * Defines two protocol-buffer message types with their builders: a log record and an envelope that
 * wraps one record together with a routing key and signature bytes. Each message parses itself in
 * a private constructor that its PARSER calls; the constructor reads tagged fields until the input
 * ends. It serializes through writeTo, which first memoizes its length in getSerializedSize. A
 * builder keeps mutable field values plus a bit mask of the fields that were set, buildPartial
 * copies them into an immutable message, and build also insists on the required fields. Reflective
 * access depends on the descriptors and accessor tables that the static block at the end assigns.
 */
package talbevia;

import java.io.ObjectStreamException;
import java.util.Collections;
import java.util.List;

import talbevia.protobuf.AbstractParser;
import talbevia.protobuf.ByteString;
import talbevia.protobuf.CodedInputStream;
import talbevia.protobuf.CodedOutputStream;
import talbevia.protobuf.Descriptors;
import talbevia.protobuf.ExtensionRegistry;
import talbevia.protobuf.ExtensionRegistryLite;
import talbevia.protobuf.GeneratedMessage;
import talbevia.protobuf.Internal;
import talbevia.protobuf.InvalidProtocolBufferException;
import talbevia.protobuf.LazyStringArrayList;
import talbevia.protobuf.LazyStringList;
import talbevia.protobuf.Message;
import talbevia.protobuf.MessageOrBuilder;
import talbevia.protobuf.Parser;
import talbevia.protobuf.ProtocolMessageEnum;
import talbevia.protobuf.SingleFieldBuilder;
import talbevia.protobuf.UnknownFieldSet;
import talbevia.protobuf.UnmodifiableLazyStringList;

public final class Messages {

   /**
    * Private, so the class serves only as a namespace for the nested types and the shared static
    * descriptors.
    */
   private Messages() {
   }

   /**
    * Has an empty body, so calling it leaves the given registry unchanged.
    */
   public static void registerAllExtensions(ExtensionRegistry registry) {
   }

   /**
    * Read view shared by LogEnvelope and its Builder, so code can inspect either one without
    * building first. Each has method reports whether a field was explicitly set, while the
    * matching getter returns the default value when it was not.
    */
   public interface LogEnvelopeOrBuilder
         extends MessageOrBuilder {

      boolean hasRoutingKey();

      String getRoutingKey();

      /**
       * Returns the routing key as its raw UTF-8 bytes; this is the form that gets serialized.
       */
      ByteString getRoutingKeyBytes();

      boolean hasSignature();

      ByteString getSignature();

      boolean hasLogMessage();

      Messages.LogMessage getLogMessage();

      /**
       * For a built message this is the nested message itself; on a builder it may be a live
       * nested builder whose contents can still change.
       */
      Messages.LogMessageOrBuilder getLogMessageOrBuilder();
   }

   /**
    * Read view shared by LogMessage and its Builder; string fields come as decoded Strings or as
    * raw UTF-8 bytes.
    */
   public interface LogMessageOrBuilder
         extends MessageOrBuilder {

      boolean hasMessage();

      ByteString getMessage();

      boolean hasMessageType();

      Messages.LogMessage.MessageType getMessageType();

      boolean hasTimestamp();

      long getTimestamp();

      boolean hasAppId();

      String getAppId();

      ByteString getAppIdBytes();

      boolean hasSourceId();

      String getSourceId();

      ByteString getSourceIdBytes();

      /**
       * The repeated field has no presence flag; an empty list means no URLs were given.
       */
      List<String> getDrainUrlsList();

      int getDrainUrlsCount();

      /**
       * The index must lie in the range from 0 to getDrainUrlsCount() minus 1, or the list lookup
       * throws.
       */
      String getDrainUrls(int i);

      ByteString getDrainUrlsBytes(int i);

      boolean hasSourceName();

      String getSourceName();

      ByteString getSourceNameBytes();
   }

   /**
    * Immutable log record. Its presence bits and field values are fixed once construction or
    * buildPartial finishes, which is what lets isInitialized and getSerializedSize cache their
    * results.
    */
   public static final class LogMessage extends
         GeneratedMessage
         implements LogMessageOrBuilder {

      /**
       * Shared instance with every field at its default and no presence bit set, created in the
       * static block; mergeFrom compares against it by identity to skip merging an empty message.
       */
      private static final LogMessage defaultInstance;
      /**
       * Holds the fields read from input whose tags this class does not handle, so writeTo can
       * emit them again unchanged.
       */
      private final UnknownFieldSet unknownFields;


      /**
       * Receives only the unknown fields from the builder; buildPartial assigns the field values
       * and presence bits right after this returns.
       */
      private LogMessage(GeneratedMessage.Builder<?> builder) {
         super(builder);
         unknownFields = builder.getUnknownFields();
      }

      /**
       * Used only to create defaultInstance; the field values stay null until the static block
       * calls initFields.
       */
      private LogMessage(boolean noInit) {
         unknownFields = UnknownFieldSet.getDefaultInstance();
      }

      public static LogMessage getDefaultInstance() {
         return defaultInstance;
      }

      public LogMessage getDefaultInstanceForType() {
         return defaultInstance;
      }

      public final UnknownFieldSet
      getUnknownFields() {
         return unknownFields;
      }

      /**
       * Fills the fields from a tagged stream. initFields runs first so that absent fields read as
       * defaults. mutable_bitField0_ records only whether drainUrls_ has been replaced by a list
       * owned by this parse, and is unrelated to the presence bits in bitField0_.
       */
      private LogMessage(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
         initFields();
         int mutable_bitField0_ = 0;
         UnknownFieldSet.Builder unknownFields =
               UnknownFieldSet.newBuilder();
         try {
            boolean done = false;
            while (!done) {
               // A tag is the field number shifted left by three, ORed with the wire type; 0
               // signals the end of input and ends the loop.
               int tag = input.readTag();
               switch (tag) {
                  case 0:
                     done = true;
                     break;
                  // Any tag not listed below, including a known field number with an unexpected
                  // wire type, goes to unknownFields; a false result (such as an end-group tag)
                  // stops the parse.
                  default: {
                     if (!parseUnknownField(input, unknownFields,
                           extensionRegistry, tag)) {
                        done = true;
                     }
                     break;
                  }
                  // 10 = field 1 << 3 | 2, a length-delimited bytes field.
                  case 10: {
                     bitField0_ |= 0x00000001;
                     message_ = input.readBytes();
                     break;
                  }
                  // 16 = field 2 << 3 | 0, a varint. A number outside MessageType, for example 3,
                  // is kept as an unknown varint for field 2 and leaves hasMessageType false, so
                  // the value survives a round trip without being dropped.
                  case 16: {
                     int rawValue = input.readEnum();
                     MessageType value = MessageType.valueOf(rawValue);
                     if (value == null) {
                        unknownFields.mergeVarintField(2, rawValue);
                     } else {
                        bitField0_ |= 0x00000002;
                        messageType_ = value;
                     }
                     break;
                  }
                  // 24 = field 3 << 3 | 0. The sint64 value uses zigzag encoding, so -1 arrives as
                  // 1 and 1 arrives as 2, which keeps small negative timestamps short.
                  case 24: {
                     bitField0_ |= 0x00000004;
                     timestamp_ = input.readSInt64();
                     break;
                  }
                  // 34 = field 4 << 3 | 2. The value stays a ByteString here, and decoding to a
                  // String waits until getAppId is called.
                  case 34: {
                     bitField0_ |= 0x00000008;
                     appId_ = input.readBytes();
                     break;
                  }
                  // 50 = field 6 << 3 | 2; field number 5 has no case and falls to the
                  // unknown-field branch.
                  case 50: {
                     bitField0_ |= 0x00000010;
                     sourceId_ = input.readBytes();
                     break;
                  }
                  // 58 = field 7 << 3 | 2. The first occurrence swaps the shared EMPTY list for a
                  // fresh list, and each later occurrence appends, so wire order and duplicates
                  // are kept.
                  case 58: {
                     if ((mutable_bitField0_ & 0x00000020) != 0x00000020) {
                        drainUrls_ = new LazyStringArrayList();
                        mutable_bitField0_ |= 0x00000020;
                     }
                     drainUrls_.add(input.readBytes());
                     break;
                  }
                  // 66 = field 8 << 3 | 2. In this class, presence bit 0x20 marks source_name.
                  case 66: {
                     bitField0_ |= 0x00000020;
                     sourceName_ = input.readBytes();
                     break;
                  }
               }
            }
         } catch (InvalidProtocolBufferException e) {
            // The exception carries the partly filled message, so Builder.mergeFrom can still
            // merge the fields read before the error.
            throw e.setUnfinishedMessage(this);
         } catch (java.io.IOException e) {
            // Other I/O failures are rethrown as a protocol exception, again with the partial
            // message attached.
            throw new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this);
         } finally {
            // Runs on success and on failure alike, so even a partial message exposes its URL list
            // only through a read-only wrapper.
            if (((mutable_bitField0_ & 0x00000020) == 0x00000020)) {
               drainUrls_ = new UnmodifiableLazyStringList(drainUrls_);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
         }
      }

      /**
       * Returns the message descriptor that the assigner in the static block sets; it is null
       * until that block has run.
       */
      public static final Descriptors.Descriptor
      getDescriptor() {
         return internal_static_logmessage_LogMessage_descriptor;
      }

      /**
       * Binds the reflective accessors on first use, matching them to the camel-case names listed
       * in the static block against this class and its Builder.
       */
      protected FieldAccessorTable
      internalGetFieldAccessorTable() {
         return internal_static_logmessage_LogMessage_fieldAccessorTable
               .ensureFieldAccessorsInitialized(
                     LogMessage.class, LogMessage.Builder.class);
      }

      /**
       * parsePartialFrom only runs the parsing constructor. AbstractParser's parseFrom variants
       * then also reject a result that is missing required fields.
       */
      public static Parser<LogMessage> PARSER =
            new AbstractParser<LogMessage>() {
               public LogMessage parsePartialFrom(
                     CodedInputStream input,
                     ExtensionRegistryLite extensionRegistry)
                     throws InvalidProtocolBufferException {
                  return new LogMessage(input, extensionRegistry);
               }
            };
      /**
       * The index is the value's position in the enum descriptor, and the value is its wire
       * number; OUT has index 0 and number 1.
       */
      public enum MessageType
            implements ProtocolMessageEnum {
         OUT(0, 1),
         ERR(1, 2),
         ;

         public static final int OUT_VALUE = 1;
         public static final int ERR_VALUE = 2;
         /**
          * Lookup by wire number that reflection uses; it defers to valueOf(int).
          */
         private static Internal.EnumLiteMap<MessageType> internalValueMap =
               new Internal.EnumLiteMap<MessageType>() {
                  public MessageType findValueByNumber(int number) {
                     return MessageType.valueOf(number);
                  }
               };
         public final int
         getNumber() {
            return value;
         }

         /**
          * Returns null for any number besides 1 and 2, such as 0. The parsing constructor relies
          * on that null to move the value into the unknown fields.
          */
         public static MessageType valueOf(int value) {
            switch (value) {
               case 1:
                  return OUT;
               case 2:
                  return ERR;
               default:
                  return null;
            }
         }

         public static Internal.EnumLiteMap<MessageType>
         internalGetValueMap() {
            return internalValueMap;
         }
         /**
          * Cached once, because values() returns a new array on every call; it is indexed by
          * descriptor position.
          */
         private static final MessageType[] VALUES = values();

         /**
          * Looks the value up by descriptor position rather than wire number; ERR is found at
          * index 1.
          */
         public final Descriptors.EnumValueDescriptor
         getValueDescriptor() {
            return getDescriptor().getValues().get(index);
         }

         public final Descriptors.EnumDescriptor
         getDescriptorForType() {
            return getDescriptor();
         }

         public static final Descriptors.EnumDescriptor
         getDescriptor() {
            return LogMessage.getDescriptor().getEnumTypes().get(0);
         }

         /**
          * Rejects descriptors that belong to another enum type; otherwise it maps the
          * descriptor's index into VALUES, so index 1 yields ERR.
          */
         public static MessageType valueOf(
               Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
               throw new IllegalArgumentException(
                     "EnumValueDescriptor is not for this type.");
            }
            return VALUES[desc.getIndex()];
         }
         private final int index;
         private final int value;

         private MessageType(int index, int value) {
            this.index = index;
            this.value = value;
         }
      }
      /**
       * Presence mask of the message: 0x01 message, 0x02 message_type, 0x04 timestamp, 0x08
       * app_id, 0x10 source_id, 0x20 source_name. The repeated drain_urls has no bit.
       */
      private int bitField0_;
      // required bytes message = 1;
      public static final int MESSAGE_FIELD_NUMBER = 1;
      private ByteString message_;

      public boolean hasMessage() {
         // True only when the field was present in the parsed input or explicitly set on the
         // builder, even if its value equals the default.
         return ((bitField0_ & 0x00000001) == 0x00000001);
      }

      public ByteString getMessage() {
         return message_;
      }
      // required .logmessage.LogMessage.MessageType message_type = 2;
      public static final int MESSAGE_TYPE_FIELD_NUMBER = 2;
      private MessageType messageType_;

      public boolean hasMessageType() {
         return ((bitField0_ & 0x00000002) == 0x00000002);
      }

      public MessageType getMessageType() {
         return messageType_;
      }
      // required sint64 timestamp = 3;
      public static final int TIMESTAMP_FIELD_NUMBER = 3;
      /**
       * Holds the decoded signed value; the zigzag form appears only on the wire.
       */
      private long timestamp_;

      public boolean hasTimestamp() {
         return ((bitField0_ & 0x00000004) == 0x00000004);
      }


      public long getTimestamp() {
         return timestamp_;
      }

      // required string app_id = 4;
      public static final int APP_ID_FIELD_NUMBER = 4;
      /**
       * Holds either a String or a ByteString. Parsing leaves a ByteString, initFields leaves a
       * String, and the two getters below swap the cached form.
       */
      private Object appId_;

      public boolean hasAppId() {
         return ((bitField0_ & 0x00000008) == 0x00000008);
      }

      /**
       * Decodes the bytes as UTF-8 but caches the String only if the bytes were valid UTF-8.
       * Invalid bytes are then decoded again on each call, and getAppIdBytes keeps returning the
       * original bytes.
       */
      public String getAppId() {
         Object ref = appId_;
         if (ref instanceof String) {
            return (String) ref;
         } else {
            ByteString bs =
                  (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
               appId_ = s;
            }
            return s;
         }
      }

      /**
       * Encodes a cached String as UTF-8 and keeps the bytes in its place; writeTo and
       * getSerializedSize read the field through this method.
       */
      public ByteString
      getAppIdBytes() {
         Object ref = appId_;
         if (ref instanceof String) {
            ByteString b =
                  ByteString.copyFromUtf8((String) ref);
            appId_ = b;
            return b;
         } else {
            return (ByteString) ref;
         }
      }

      // optional string source_id = 6;
      public static final int SOURCE_ID_FIELD_NUMBER = 6;
      private Object sourceId_;

      public boolean hasSourceId() {
         return ((bitField0_ & 0x00000010) == 0x00000010);
      }

      /**
       * Converts and caches in the same way as getAppId.
       */
      public String getSourceId() {
         Object ref = sourceId_;
         if (ref instanceof String) {
            return (String) ref;
         } else {
            ByteString bs =
                  (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
               sourceId_ = s;
            }
            return s;
         }
      }

      /**
       * Converts and caches in the same way as getAppIdBytes.
       */
      public ByteString
      getSourceIdBytes() {
         Object ref = sourceId_;
         if (ref instanceof String) {
            ByteString b =
                  ByteString.copyFromUtf8((String) ref);
            sourceId_ = b;
            return b;
         } else {
            return (ByteString) ref;
         }
      }

      // repeated string drain_urls = 7;
      public static final int DRAIN_URLS_FIELD_NUMBER = 7;
      /**
       * Each element is stored as bytes or as a string and converted on access. After parsing, the
       * list is either the shared EMPTY list or a read-only wrapper.
       */
      private LazyStringList drainUrls_;

      /**
       * Returns the stored list itself with no copy; whether it accepts changes depends on how the
       * list was wrapped when the message was made.
       */
      public List<String>
      getDrainUrlsList() {
         return drainUrls_;
      }

      public int getDrainUrlsCount() {
         return drainUrls_.size();
      }

      public String getDrainUrls(int index) {
         return drainUrls_.get(index);
      }

      public ByteString
      getDrainUrlsBytes(int index) {
         // Returns the element's UTF-8 bytes; serialization uses this form.
         return drainUrls_.getByteString(index);
      }

      // optional string source_name = 8;
      public static final int SOURCE_NAME_FIELD_NUMBER = 8;
      private Object sourceName_;

      public boolean hasSourceName() {
         return ((bitField0_ & 0x00000020) == 0x00000020);
      }

      /**
       * Converts and caches in the same way as getAppId.
       */
      public String getSourceName() {
         Object ref = sourceName_;
         if (ref instanceof String) {
            return (String) ref;
         } else {
            ByteString bs =
                  (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
               sourceName_ = s;
            }
            return s;
         }
      }

      /**
       * Converts and caches in the same way as getAppIdBytes.
       */
      public ByteString
      getSourceNameBytes() {
         Object ref = sourceName_;
         if (ref instanceof String) {
            ByteString b =
                  ByteString.copyFromUtf8((String) ref);
            sourceName_ = b;
            return b;
         } else {
            return (ByteString) ref;
         }
      }

      /**
       * Sets the defaults that getters return for absent fields; message_type defaults to OUT, the
       * first value, whose wire number is 1.
       */
      private void initFields() {
         message_ = ByteString.EMPTY;
         messageType_ = MessageType.OUT;
         timestamp_ = 0L;
         appId_ = "";
         sourceId_ = "";
         drainUrls_ = LazyStringArrayList.EMPTY;
         sourceName_ = "";
      }

      /**
       * Cache for isInitialized: -1 means not yet computed, 0 means false, 1 means true.
       */
      private byte memoizedIsInitialized = -1;

      /**
       * Requires message, message_type, timestamp and app_id; source_id, drain_urls and
       * source_name may be absent. A message that has only app_id set therefore returns false, and
       * that answer stays cached.
       */
      public final boolean isInitialized() {
         byte isInitialized = memoizedIsInitialized;
         if (isInitialized != -1) return isInitialized == 1;

         if (!hasMessage()) {
            memoizedIsInitialized = 0;
            return false;
         }
         if (!hasMessageType()) {
            memoizedIsInitialized = 0;
            return false;
         }
         if (!hasTimestamp()) {
            memoizedIsInitialized = 0;
            return false;
         }
         if (!hasAppId()) {
            memoizedIsInitialized = 0;
            return false;
         }
         memoizedIsInitialized = 1;
         return true;
      }

      /**
       * Computes the size first so the memoized value exists before writing. Fields are written in
       * field-number order with the unknown fields last, and each drain URL gets its own field-7
       * tag.
       */
      public void writeTo(CodedOutputStream output)
            throws java.io.IOException {
         getSerializedSize();
         if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeBytes(1, message_);
         }
         if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeEnum(2, messageType_.getNumber());
         }
         if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.writeSInt64(3, timestamp_);
         }
         if (((bitField0_ & 0x00000008) == 0x00000008)) {
            output.writeBytes(4, getAppIdBytes());
         }
         if (((bitField0_ & 0x00000010) == 0x00000010)) {
            output.writeBytes(6, getSourceIdBytes());
         }
         for (int i = 0; i < drainUrls_.size(); i++) {
            output.writeBytes(7, drainUrls_.getByteString(i));
         }
         if (((bitField0_ & 0x00000020) == 0x00000020)) {
            output.writeBytes(8, getSourceNameBytes());
         }
         getUnknownFields().writeTo(output);
      }

      /**
       * -1 means the size has not been computed yet; because the message cannot change, the first
       * result stays valid.
       */
      private int memoizedSerializedSize = -1;

      /**
       * Adds up each present field as tag plus length prefix plus payload. A 3-byte message costs
       * 1 + 1 + 3 = 5 bytes. Drain URLs add the length prefix plus bytes of each entry and one tag
       * byte per entry, since tag 58 fits in one byte: two 10-byte URLs give 2 * 11 + 2 = 24.
       */
      public int getSerializedSize() {
         int size = memoizedSerializedSize;
         if (size != -1) return size;

         size = 0;
         if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream
                  .computeBytesSize(1, message_);
         }
         if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream
                  .computeEnumSize(2, messageType_.getNumber());
         }
         if (((bitField0_ & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream
                  .computeSInt64Size(3, timestamp_);
         }
         if (((bitField0_ & 0x00000008) == 0x00000008)) {
            size += CodedOutputStream
                  .computeBytesSize(4, getAppIdBytes());
         }
         if (((bitField0_ & 0x00000010) == 0x00000010)) {
            size += CodedOutputStream
                  .computeBytesSize(6, getSourceIdBytes());
         }
         {
            int dataSize = 0;
            for (int i = 0; i < drainUrls_.size(); i++) {
               dataSize += CodedOutputStream
                     .computeBytesSizeNoTag(drainUrls_.getByteString(i));
            }
            size += dataSize;
            size += 1 * getDrainUrlsList().size();
         }
         if (((bitField0_ & 0x00000020) == 0x00000020)) {
            size += CodedOutputStream
                  .computeBytesSize(8, getSourceNameBytes());
         }
         size += getUnknownFields().getSerializedSize();
         memoizedSerializedSize = size;
         return size;
      }

      private static final long serialVersionUID = 0L;

      /**
       * Hands Java serialization's replacement step to the superclass implementation.
       */
      @Override
      protected Object writeReplace()
            throws ObjectStreamException {
         return super.writeReplace();
      }

      /**
       * Every parseFrom overload passes its input to PARSER unchanged; the ones that take an
       * extension registry forward it too.
       */
      public static LogMessage parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static LogMessage parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static LogMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static LogMessage parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static LogMessage parseFrom(java.io.InputStream input)
            throws java.io.IOException {
         return PARSER.parseFrom(input);
      }

      public static LogMessage parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
         return PARSER.parseFrom(input, extensionRegistry);
      }

      /**
       * Expects a varint length prefix before the message bytes, the form that writeDelimitedTo
       * produces.
       */
      public static LogMessage parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
         return PARSER.parseDelimitedFrom(input);
      }

      public static LogMessage parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
         return PARSER.parseDelimitedFrom(input, extensionRegistry);
      }

      public static LogMessage parseFrom(
            CodedInputStream input)
            throws java.io.IOException {
         return PARSER.parseFrom(input);
      }

      public static LogMessage parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
         return PARSER.parseFrom(input, extensionRegistry);
      }

      public static Builder newBuilder() {
         return Builder.create();
      }

      public Builder newBuilderForType() {
         return newBuilder();
      }

      /**
       * Starts from an empty builder and merges only the fields the prototype has set.
       */
      public static Builder newBuilder(LogMessage prototype) {
         return newBuilder().mergeFrom(prototype);
      }

      public Builder toBuilder() {
         return newBuilder(this);
      }

      /**
       * Creates a builder that reports changes to a parent builder, which is used when this
       * message is edited as a nested field.
       */
      @Override
      protected Builder newBuilderForType(
            BuilderParent parent) {
         Builder builder = new Builder(parent);
         return builder;
      }

      /**
       * Mutable counterpart of LogMessage. Its bit layout differs from the message's: 0x20 marks
       * that drainUrls_ is a list this builder owns and may change, and 0x40 marks that
       * source_name is present.
       */
      public static final class Builder extends
            GeneratedMessage.Builder<Builder>
            implements LogMessageOrBuilder {

         public static final Descriptors.Descriptor
         getDescriptor() {
            return internal_static_logmessage_LogMessage_descriptor;
         }

         protected FieldAccessorTable
         internalGetFieldAccessorTable() {
            return internal_static_logmessage_LogMessage_fieldAccessorTable
                  .ensureFieldAccessorsInitialized(
                        LogMessage.class, Builder.class);
         }

         /**
          * Private; callers obtain builders through LogMessage.newBuilder or toBuilder.
          */
         private Builder() {
            maybeForceBuilderInitialization();
         }

         private Builder(
               BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
         }

         /**
          * The guarded branch is empty, so the library flag has no effect for this type.
          */
         private void maybeForceBuilderInitialization() {
            if (GeneratedMessage.alwaysUseFieldBuilders) {
            }
         }

         private static Builder create() {
            return new Builder();
         }

         /**
          * Resets every field and its bit. Clearing 0x20 gives up ownership of the URL list, so
          * the next add copies the shared EMPTY list rather than changing it.
          */
         public Builder clear() {
            super.clear();
            message_ = ByteString.EMPTY;
            bitField0_ = (bitField0_ & ~0x00000001);
            messageType_ = MessageType.OUT;
            bitField0_ = (bitField0_ & ~0x00000002);
            timestamp_ = 0L;
            bitField0_ = (bitField0_ & ~0x00000004);
            appId_ = "";
            bitField0_ = (bitField0_ & ~0x00000008);
            sourceId_ = "";
            bitField0_ = (bitField0_ & ~0x00000010);
            drainUrls_ = LazyStringArrayList.EMPTY;
            bitField0_ = (bitField0_ & ~0x00000020);
            sourceName_ = "";
            bitField0_ = (bitField0_ & ~0x00000040);
            return this;
         }

         /**
          * Copies the current state through buildPartial, so required fields that are missing do
          * not stop the clone.
          */
         public Builder clone() {
            return create().mergeFrom(buildPartial());
         }

         public Descriptors.Descriptor
         getDescriptorForType() {
            return internal_static_logmessage_LogMessage_descriptor;
         }

         public LogMessage getDefaultInstanceForType() {
            return LogMessage.getDefaultInstance();
         }

         /**
          * Throws an UninitializedMessageException when message, message_type, timestamp or app_id
          * is unset; use buildPartial to skip that check.
          */
         public LogMessage build() {
            LogMessage result = buildPartial();
            if (!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            }
            return result;
         }

         /**
          * Converts builder bits to message bits: builder 0x40 for source_name becomes message
          * 0x20, and the ownership bit 0x20 is not copied. For example, builder bits 0x6F produce
          * message bits 0x2F.
          */
         public LogMessage buildPartial() {
            LogMessage result = new LogMessage(this);
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
               to_bitField0_ |= 0x00000001;
            }
            result.message_ = message_;
            if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
               to_bitField0_ |= 0x00000002;
            }
            result.messageType_ = messageType_;
            if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
               to_bitField0_ |= 0x00000004;
            }
            result.timestamp_ = timestamp_;
            if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
               to_bitField0_ |= 0x00000008;
            }
            result.appId_ = appId_;
            if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
               to_bitField0_ |= 0x00000010;
            }
            result.sourceId_ = sourceId_;
            // An owned list is wrapped read-only and the builder gives up ownership, so later
            // edits copy the list instead of changing the one the built message now shares.
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
               drainUrls_ = new UnmodifiableLazyStringList(
                     drainUrls_);
               bitField0_ = (bitField0_ & ~0x00000020);
            }
            result.drainUrls_ = drainUrls_;
            if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
               to_bitField0_ |= 0x00000020;
            }
            result.sourceName_ = sourceName_;
            result.bitField0_ = to_bitField0_;
            onBuilt();
            return result;
         }

         /**
          * A LogMessage takes the typed path below; any other message goes through the
          * superclass's descriptor-based merge.
          */
         public Builder mergeFrom(Message other) {
            if (other instanceof LogMessage) {
               return mergeFrom((LogMessage) other);
            } else {
               super.mergeFrom(other);
               return this;
            }
         }

         /**
          * Fields set on the other message overwrite this builder's values, with strings copied in
          * whichever form (String or bytes) the other holds. Drain URLs are appended, and unknown
          * fields are merged in. The default instance is skipped by identity because it sets
          * nothing.
          */
         public Builder mergeFrom(LogMessage other) {
            if (other == LogMessage.getDefaultInstance()) return this;
            if (other.hasMessage()) {
               setMessage(other.getMessage());
            }
            if (other.hasMessageType()) {
               setMessageType(other.getMessageType());
            }
            if (other.hasTimestamp()) {
               setTimestamp(other.getTimestamp());
            }
            if (other.hasAppId()) {
               bitField0_ |= 0x00000008;
               appId_ = other.appId_;
               onChanged();
            }
            if (other.hasSourceId()) {
               bitField0_ |= 0x00000010;
               sourceId_ = other.sourceId_;
               onChanged();
            }
            if (!other.drainUrls_.isEmpty()) {
               // When this builder has no URLs, it shares the other message's list and gives up
               // ownership, so the first later edit copies the list before changing it.
               if (drainUrls_.isEmpty()) {
                  drainUrls_ = other.drainUrls_;
                  bitField0_ = (bitField0_ & ~0x00000020);
               } else {
                  ensureDrainUrlsIsMutable();
                  drainUrls_.addAll(other.drainUrls_);
               }
               onChanged();
            }
            if (other.hasSourceName()) {
               bitField0_ |= 0x00000040;
               sourceName_ = other.sourceName_;
               onChanged();
            }
            mergeUnknownFields(other.getUnknownFields());
            return this;
         }

         /**
          * Applies the same required-field rule as the message but is not cached, because a
          * builder keeps changing.
          */
         public final boolean isInitialized() {
            if (!hasMessage()) {

               return false;
            }
            if (!hasMessageType()) {

               return false;
            }
            if (!hasTimestamp()) {

               return false;
            }
            if (!hasAppId()) {

               return false;
            }
            return true;
         }

         /**
          * If parsing fails, the partial message is still merged before the exception propagates,
          * so the builder keeps every field read before the error.
          */
         public Builder mergeFrom(
               CodedInputStream input,
               ExtensionRegistryLite extensionRegistry)
               throws java.io.IOException {
            LogMessage parsedMessage = null;
            try {
               parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               parsedMessage = (LogMessage) e.getUnfinishedMessage();
               throw e;
            } finally {
               if (parsedMessage != null) {
                  mergeFrom(parsedMessage);
               }
            }
            return this;
         }
         /**
          * Builder presence bits: 0x01 to 0x10 as in the message, 0x20 for ownership of the URL
          * list, and 0x40 for source_name.
          */
         private int bitField0_;

         // required bytes message = 1;
         private ByteString message_ = ByteString.EMPTY;

         public boolean hasMessage() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
         }

         public ByteString getMessage() {
            return message_;
         }

         /**
          * Rejects null. Setting a field always marks it present, even to its default value, so it
          * will be serialized.
          */
         public Builder setMessage(ByteString value) {
            if (value == null) {
               throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            message_ = value;
            onChanged();
            return this;
         }

         /**
          * Clears the presence bit and restores the default instance's value.
          */
         public Builder clearMessage() {
            bitField0_ = (bitField0_ & ~0x00000001);
            message_ = getDefaultInstance().getMessage();
            onChanged();
            return this;
         }

         // required .logmessage.LogMessage.MessageType message_type = 2;
         private MessageType messageType_ = MessageType.OUT;

         public boolean hasMessageType() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
         }

         public MessageType getMessageType() {
            return messageType_;
         }

         public Builder setMessageType(MessageType value) {
            if (value == null) {
               throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
            messageType_ = value;
            onChanged();
            return this;
         }

         public Builder clearMessageType() {
            bitField0_ = (bitField0_ & ~0x00000002);
            messageType_ = MessageType.OUT;
            onChanged();
            return this;
         }

         // required sint64 timestamp = 3;
         private long timestamp_;

         public boolean hasTimestamp() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
         }

         public long getTimestamp() {
            return timestamp_;
         }

         /**
          * Marks the field present for any value, including 0, so setTimestamp(0) makes
          * hasTimestamp true and field 3 gets written.
          */
         public Builder setTimestamp(long value) {
            bitField0_ |= 0x00000004;
            timestamp_ = value;
            onChanged();
            return this;
         }

         public Builder clearTimestamp() {
            bitField0_ = (bitField0_ & ~0x00000004);
            timestamp_ = 0L;
            onChanged();
            return this;
         }

         // required string app_id = 4;
         private Object appId_ = "";

         public boolean hasAppId() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
         }

         /**
          * Unlike the message getter, it caches the decoded String whether or not the bytes were
          * valid UTF-8, so a later getAppIdBytes re-encodes that String instead of returning the
          * original bytes.
          */
         public String getAppId() {
            Object ref = appId_;
            if (!(ref instanceof String)) {
               String s = ((ByteString) ref).toStringUtf8();
               appId_ = s;
               return s;
            } else {
               return (String) ref;
            }
         }

         public ByteString
         getAppIdBytes() {
            Object ref = appId_;
            if (ref instanceof String) {
               ByteString b =
                     ByteString.copyFromUtf8(
                           (String) ref);
               appId_ = b;
               return b;
            } else {
               return (ByteString) ref;
            }
         }

         public Builder setAppId(
               String value) {
            if (value == null) {
               throw new NullPointerException();
            }
            bitField0_ |= 0x00000008;
            appId_ = value;
            onChanged();
            return this;
         }

         public Builder clearAppId() {
            bitField0_ = (bitField0_ & ~0x00000008);
            appId_ = getDefaultInstance().getAppId();
            onChanged();
            return this;
         }

         /**
          * Stores the bytes without checking that they are UTF-8; the check happens only when they
          * are later decoded.
          */
         public Builder setAppIdBytes(
               ByteString value) {
            if (value == null) {
               throw new NullPointerException();
            }
            bitField0_ |= 0x00000008;
            appId_ = value;
            onChanged();
            return this;
         }

         // optional string source_id = 6;
         private Object sourceId_ = "";

         public boolean hasSourceId() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
         }

         /**
          * Converts in the same way as the builder's getAppId.
          */
         public String getSourceId() {
            Object ref = sourceId_;
            if (!(ref instanceof String)) {
               String s = ((ByteString) ref).toStringUtf8();
               sourceId_ = s;
               return s;
            } else {
               return (String) ref;
            }
         }

         public ByteString
         getSourceIdBytes() {
            Object ref = sourceId_;
            if (ref instanceof String) {
               ByteString b =
                     ByteString.copyFromUtf8(
                           (String) ref);
               sourceId_ = b;
               return b;
            } else {
               return (ByteString) ref;
            }
         }

         /**
          * Rejects null and marks source_id present even for an empty string.
          */
         public Builder setSourceId(
               String value) {
            if (value == null) {
               throw new NullPointerException();
            }
            bitField0_ |= 0x00000010;
            sourceId_ = value;
            onChanged();
            return this;
         }

         public Builder clearSourceId() {
            bitField0_ = (bitField0_ & ~0x00000010);
            sourceId_ = getDefaultInstance().getSourceId();
            onChanged();
            return this;
         }

         /**
          * Stores the bytes as given, without checking UTF-8.
          */
         public Builder setSourceIdBytes(
               ByteString value) {
            if (value == null) {
               throw new NullPointerException();
            }
            bitField0_ |= 0x00000010;
            sourceId_ = value;
            onChanged();
            return this;
         }

         // repeated string drain_urls = 7;
         private LazyStringList drainUrls_ = LazyStringArrayList.EMPTY;

         /**
          * Copies the list into a fresh LazyStringArrayList the first time it is changed while the
          * builder does not own it; the list may still be EMPTY or shared with a merged or built
          * message. Later changes then happen in place.
          */
         private void ensureDrainUrlsIsMutable() {
            if (!((bitField0_ & 0x00000020) == 0x00000020)) {
               drainUrls_ = new LazyStringArrayList(drainUrls_);
               bitField0_ |= 0x00000020;
            }
         }

         /**
          * Returns a read-only view, so callers cannot go around the ownership check.
          */
         public List<String>
         getDrainUrlsList() {
            return Collections.unmodifiableList(drainUrls_);
         }

         public int getDrainUrlsCount() {
            return drainUrls_.size();
         }

         public String getDrainUrls(int index) {
            return drainUrls_.get(index);
         }

         public ByteString
         getDrainUrlsBytes(int index) {
            return drainUrls_.getByteString(index);
         }

         /**
          * Rejects null; the index must already exist, or the underlying list's set throws.
          */
         public Builder setDrainUrls(
               int index, String value) {
            if (value == null) {
               throw new NullPointerException();
            }
            ensureDrainUrlsIsMutable();
            drainUrls_.set(index, value);
            onChanged();
            return this;
         }

         public Builder addDrainUrls(
               String value) {
            if (value == null) {
               throw new NullPointerException();
            }
            ensureDrainUrlsIsMutable();
            drainUrls_.add(value);
            onChanged();
            return this;
         }

         /**
          * Takes ownership before adding, so values are never appended to a list shared with a
          * built message.
          */
         public Builder addAllDrainUrls(
               Iterable<String> values) {
            ensureDrainUrlsIsMutable();
            GeneratedMessage.Builder.addAll(
                  values, drainUrls_);
            onChanged();
            return this;
         }

         /**
          * Returns to the shared EMPTY list and gives up ownership, so the next add copies again.
          */
         public Builder clearDrainUrls() {
            drainUrls_ = LazyStringArrayList.EMPTY;
            bitField0_ = (bitField0_ & ~0x00000020);
            onChanged();
            return this;
         }

         /**
          * Appends the bytes as given, without checking UTF-8.
          */
         public Builder addDrainUrlsBytes(
               ByteString value) {
            if (value == null) {
               throw new NullPointerException();
            }
            ensureDrainUrlsIsMutable();
            drainUrls_.add(value);
            onChanged();
            return this;
         }

         // optional string source_name = 8;
         private Object sourceName_ = "";

         /**
          * Reads builder bit 0x40; buildPartial turns this into message bit 0x20.
          */
         public boolean hasSourceName() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
         }

         /**
          * Converts in the same way as the builder's getAppId.
          */
         public String getSourceName() {
            Object ref = sourceName_;
            if (!(ref instanceof String)) {
               String s = ((ByteString) ref).toStringUtf8();
               sourceName_ = s;
               return s;
            } else {
               return (String) ref;
            }
         }

         public ByteString
         getSourceNameBytes() {
            Object ref = sourceName_;
            if (ref instanceof String) {
               ByteString b =
                     ByteString.copyFromUtf8(
                           (String) ref);
               sourceName_ = b;
               return b;
            } else {
               return (ByteString) ref;
            }
         }

         /**
          * Rejects null and marks source_name present with bit 0x40.
          */
         public Builder setSourceName(
               String value) {
            if (value == null) {
               throw new NullPointerException();
            }
            bitField0_ |= 0x00000040;
            sourceName_ = value;
            onChanged();
            return this;
         }

         public Builder clearSourceName() {
            bitField0_ = (bitField0_ & ~0x00000040);
            sourceName_ = getDefaultInstance().getSourceName();
            onChanged();
            return this;
         }

         public Builder setSourceNameBytes(
               ByteString value) {
            if (value == null) {
               throw new NullPointerException();
            }
            bitField0_ |= 0x00000040;
            sourceName_ = value;
            onChanged();
            return this;
         }
      }

      static {
         // Created without field initialization and then given defaults, so every getter returns
         // its default while every has method returns false.
         defaultInstance = new LogMessage(true);
         defaultInstance.initFields();
      }
   }

   /**
    * Immutable wrapper carrying a routing key, signature bytes and one LogMessage; all three are
    * required, and the nested message must itself have its required fields.
    */
   public static final class LogEnvelope extends
         GeneratedMessage
         implements LogEnvelopeOrBuilder {

      /**
       * Shared empty envelope made in the static block; mergeFrom skips it by identity.
       */
      private static final LogEnvelope defaultInstance;
      private final UnknownFieldSet unknownFields;

      private LogEnvelope(GeneratedMessage.Builder<?> builder) {
         super(builder);
         unknownFields = builder.getUnknownFields();
      }

      private LogEnvelope(boolean noInit) {
         unknownFields = UnknownFieldSet.getDefaultInstance();
      }

      public static LogEnvelope getDefaultInstance() {
         return defaultInstance;
      }

      public LogEnvelope getDefaultInstanceForType() {
         return defaultInstance;
      }

      public final UnknownFieldSet
      getUnknownFields() {
         return unknownFields;
      }

      /**
       * Parses the envelope's fields in the same way as the LogMessage constructor; unknown tags
       * are kept and the partial message is attached to any error.
       */
      private LogEnvelope(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
         initFields();
         int mutable_bitField0_ = 0;
         UnknownFieldSet.Builder unknownFields =
               UnknownFieldSet.newBuilder();
         try {
            boolean done = false;
            while (!done) {
               int tag = input.readTag();
               switch (tag) {
                  case 0:
                     done = true;
                     break;
                  default: {
                     if (!parseUnknownField(input, unknownFields,
                           extensionRegistry, tag)) {
                        done = true;
                     }
                     break;
                  }
                  // 10 = field 1 << 3 | 2; the routing key stays bytes until it is read as a
                  // String.
                  case 10: {
                     bitField0_ |= 0x00000001;
                     routingKey_ = input.readBytes();
                     break;
                  }
                  // 18 = field 2 << 3 | 2, the signature bytes.
                  case 18: {
                     bitField0_ |= 0x00000002;
                     signature_ = input.readBytes();
                     break;
                  }
                  // 26 = field 3 << 3 | 2. A second occurrence is merged into the first instead of
                  // replacing it: if the first set app_id and the second sets timestamp, the
                  // result has both.
                  case 26: {
                     LogMessage.Builder subBuilder = null;
                     if (((bitField0_ & 0x00000004) == 0x00000004)) {
                        subBuilder = logMessage_.toBuilder();
                     }
                     // Reads a length-prefixed nested message with LogMessage's parser, without
                     // checking the nested required fields at this point.
                     logMessage_ = input.readMessage(LogMessage.PARSER, extensionRegistry);
                     if (subBuilder != null) {
                        subBuilder.mergeFrom(logMessage_);
                        logMessage_ = subBuilder.buildPartial();
                     }
                     bitField0_ |= 0x00000004;
                     break;
                  }
               }
            }
         } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
         } catch (java.io.IOException e) {
            throw new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this);
         } finally {
            // Stores the unknown fields on success and on failure, so the partial message is
            // complete enough to merge.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
         }
      }

      public static final Descriptors.Descriptor
      getDescriptor() {
         return internal_static_logmessage_LogEnvelope_descriptor;
      }

      protected FieldAccessorTable
      internalGetFieldAccessorTable() {
         return internal_static_logmessage_LogEnvelope_fieldAccessorTable
               .ensureFieldAccessorsInitialized(
                     LogEnvelope.class, Builder.class);
      }

      /**
       * Builds an envelope through the parsing constructor; AbstractParser's non-partial methods
       * then check required fields, including the nested ones.
       */
      public static Parser<LogEnvelope> PARSER =
            new AbstractParser<LogEnvelope>() {
               public LogEnvelope parsePartialFrom(
                     CodedInputStream input,
                     ExtensionRegistryLite extensionRegistry)
                     throws InvalidProtocolBufferException {
                  return new LogEnvelope(input, extensionRegistry);
               }
            };
      /**
       * Presence mask of the envelope: 0x01 routing_key, 0x02 signature, 0x04 log_message.
       */
      private int bitField0_;
      // required string routing_key = 1;
      public static final int ROUTING_KEY_FIELD_NUMBER = 1;
      /**
       * Holds a String or a ByteString and is converted lazily, as the LogMessage string fields
       * are.
       */
      private Object routingKey_;

      public boolean hasRoutingKey() {
         return ((bitField0_ & 0x00000001) == 0x00000001);
      }

      /**
       * Caches the decoded String only when the bytes are valid UTF-8, as LogMessage.getAppId
       * does.
       */
      public String getRoutingKey() {
         Object ref = routingKey_;
         if (ref instanceof String) {
            return (String) ref;
         } else {
            ByteString bs =
                  (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
               routingKey_ = s;
            }
            return s;
         }
      }

      /**
       * Encodes a cached String and keeps the bytes; writeTo and getSerializedSize go through this
       * method.
       */
      public ByteString
      getRoutingKeyBytes() {
         Object ref = routingKey_;
         if (ref instanceof String) {
            ByteString b =
                  ByteString.copyFromUtf8((String) ref);
            routingKey_ = b;
            return b;
         } else {
            return (ByteString) ref;
         }
      }

      // required bytes signature = 2;
      public static final int SIGNATURE_FIELD_NUMBER = 2;
      private ByteString signature_;

      public boolean hasSignature() {
         return ((bitField0_ & 0x00000002) == 0x00000002);
      }

      public ByteString getSignature() {
         return signature_;
      }

      // required .logmessage.LogMessage log_message = 3;
      public static final int LOG_MESSAGE_FIELD_NUMBER = 3;
      /**
       * Never null on a message: it defaults to LogMessage's default instance, so getLogMessage
       * still returns an object when the field is absent.
       */
      private LogMessage logMessage_;

      public boolean hasLogMessage() {
         return ((bitField0_ & 0x00000004) == 0x00000004);
      }

      public LogMessage getLogMessage() {
         return logMessage_;
      }

      /**
       * The immutable nested message acts as its own read view.
       */
      public LogMessageOrBuilder getLogMessageOrBuilder() {
         return logMessage_;
      }

      private void initFields() {
         routingKey_ = "";
         signature_ = ByteString.EMPTY;
         logMessage_ = LogMessage.getDefaultInstance();
      }

      private byte memoizedIsInitialized = -1;

      /**
       * Besides the three presence bits, it requires the nested message to be initialized. An
       * envelope with all three fields set, whose nested message lacks app_id, returns false.
       */
      public final boolean isInitialized() {
         byte isInitialized = memoizedIsInitialized;
         if (isInitialized != -1) return isInitialized == 1;

         if (!hasRoutingKey()) {
            memoizedIsInitialized = 0;
            return false;
         }
         if (!hasSignature()) {
            memoizedIsInitialized = 0;
            return false;
         }
         if (!hasLogMessage()) {
            memoizedIsInitialized = 0;
            return false;
         }
         if (!getLogMessage().isInitialized()) {
            memoizedIsInitialized = 0;
            return false;
         }
         memoizedIsInitialized = 1;
         return true;
      }

      /**
       * Calls getSerializedSize first, which through computeMessageSize also memoizes the nested
       * message's size before writeMessage writes its length prefix.
       */
      public void writeTo(CodedOutputStream output)
            throws java.io.IOException {
         getSerializedSize();
         if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeBytes(1, getRoutingKeyBytes());
         }
         if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeBytes(2, signature_);
         }
         if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.writeMessage(3, logMessage_);
         }
         getUnknownFields().writeTo(output);
      }

      private int memoizedSerializedSize = -1;

      /**
       * Adds tag, length prefix and payload for each field. A 5-byte routing key costs 1 + 1 + 5 =
       * 7 bytes, and a 20-byte nested message costs 1 + 1 + 20 = 22.
       */
      public int getSerializedSize() {
         int size = memoizedSerializedSize;
         if (size != -1) return size;

         size = 0;
         if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream
                  .computeBytesSize(1, getRoutingKeyBytes());
         }
         if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream
                  .computeBytesSize(2, signature_);
         }
         if (((bitField0_ & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream
                  .computeMessageSize(3, logMessage_);
         }
         size += getUnknownFields().getSerializedSize();
         memoizedSerializedSize = size;
         return size;
      }

      private static final long serialVersionUID = 0L;

      @Override
      protected Object writeReplace()
            throws ObjectStreamException {
         return super.writeReplace();
      }

      /**
       * Each parse overload passes its input, and any registry, to PARSER unchanged.
       */
      public static LogEnvelope parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static LogEnvelope parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static LogEnvelope parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static LogEnvelope parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static LogEnvelope parseFrom(java.io.InputStream input)
            throws java.io.IOException {
         return PARSER.parseFrom(input);
      }

      public static LogEnvelope parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
         return PARSER.parseFrom(input, extensionRegistry);
      }

      /**
       * Expects a varint length prefix before the envelope bytes.
       */
      public static LogEnvelope parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
         return PARSER.parseDelimitedFrom(input);
      }

      public static LogEnvelope parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
         return PARSER.parseDelimitedFrom(input, extensionRegistry);
      }

      public static LogEnvelope parseFrom(
            CodedInputStream input)
            throws java.io.IOException {
         return PARSER.parseFrom(input);
      }

      public static LogEnvelope parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
         return PARSER.parseFrom(input, extensionRegistry);
      }

      public static Builder newBuilder() {
         return Builder.create();
      }

      public Builder newBuilderForType() {
         return newBuilder();
      }

      /**
       * Starts empty and merges the prototype, which includes merging its nested message field by
       * field.
       */
      public static Builder newBuilder(LogEnvelope prototype) {
         return newBuilder().mergeFrom(prototype);
      }

      public Builder toBuilder() {
         return newBuilder(this);
      }

      @Override
      protected Builder newBuilderForType(
            BuilderParent parent) {
         Builder builder = new Builder(parent);
         return builder;
      }

      /**
       * Builder for LogEnvelope. The nested message is held either as a plain LogMessage in
       * logMessage_ or, once a nested builder is requested, in logMessageBuilder_, with
       * logMessage_ set to null; each nested accessor checks which holder is active.
       */
      public static final class Builder extends
            GeneratedMessage.Builder<Builder>
            implements LogEnvelopeOrBuilder {

         public static final Descriptors.Descriptor
         getDescriptor() {
            return internal_static_logmessage_LogEnvelope_descriptor;
         }

         protected FieldAccessorTable
         internalGetFieldAccessorTable() {
            return internal_static_logmessage_LogEnvelope_fieldAccessorTable
                  .ensureFieldAccessorsInitialized(
                        LogEnvelope.class, Builder.class);
         }

         private Builder() {
            maybeForceBuilderInitialization();
         }

         private Builder(
               BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
         }

         /**
          * When the library's alwaysUseFieldBuilders flag is set, this switches to the
          * nested-builder holder at construction.
          */
         private void maybeForceBuilderInitialization() {
            if (GeneratedMessage.alwaysUseFieldBuilders) {
               getLogMessageFieldBuilder();
            }
         }

         private static Builder create() {
            return new Builder();
         }

         /**
          * Resets the nested value through whichever holder is active; an active nested builder is
          * cleared in place rather than dropped.
          */
         public Builder clear() {
            super.clear();
            routingKey_ = "";
            bitField0_ = (bitField0_ & ~0x00000001);
            signature_ = ByteString.EMPTY;
            bitField0_ = (bitField0_ & ~0x00000002);
            if (logMessageBuilder_ == null) {
               logMessage_ = LogMessage.getDefaultInstance();
            } else {
               logMessageBuilder_.clear();
            }
            bitField0_ = (bitField0_ & ~0x00000004);
            return this;
         }

         /**
          * Copies a partial snapshot, so missing required fields do not stop the clone.
          */
         public Builder clone() {
            return create().mergeFrom(buildPartial());
         }

         public Descriptors.Descriptor
         getDescriptorForType() {
            return internal_static_logmessage_LogEnvelope_descriptor;
         }

         public LogEnvelope getDefaultInstanceForType() {
            return LogEnvelope.getDefaultInstance();
         }

         /**
          * Throws when any required envelope field, or any required field of the nested message,
          * is missing.
          */
         public LogEnvelope build() {
            LogEnvelope result = buildPartial();
            if (!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            }
            return result;
         }

         /**
          * Copies presence bits one for one, since this builder has no ownership bits. The nested
          * value comes from the nested builder when one is active; otherwise the stored message is
          * shared as it is.
          */
         public LogEnvelope buildPartial() {
            LogEnvelope result = new LogEnvelope(this);
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
               to_bitField0_ |= 0x00000001;
            }
            result.routingKey_ = routingKey_;
            if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
               to_bitField0_ |= 0x00000002;
            }
            result.signature_ = signature_;
            if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
               to_bitField0_ |= 0x00000004;
            }
            if (logMessageBuilder_ == null) {
               result.logMessage_ = logMessage_;
            } else {
               result.logMessage_ = logMessageBuilder_.build();
            }
            result.bitField0_ = to_bitField0_;
            onBuilt();
            return result;
         }

         /**
          * An envelope takes the typed path; any other message goes through the superclass's
          * descriptor-based merge.
          */
         public Builder mergeFrom(Message other) {
            if (other instanceof LogEnvelope) {
               return mergeFrom((LogEnvelope) other);
            } else {
               super.mergeFrom(other);
               return this;
            }
         }

         /**
          * Overwrites routing key and signature when the other has them, merges the nested message
          * field by field instead of replacing it, and appends unknown fields.
          */
         public Builder mergeFrom(LogEnvelope other) {
            if (other == LogEnvelope.getDefaultInstance()) return this;
            if (other.hasRoutingKey()) {
               bitField0_ |= 0x00000001;
               routingKey_ = other.routingKey_;
               onChanged();
            }
            if (other.hasSignature()) {
               setSignature(other.getSignature());
            }
            if (other.hasLogMessage()) {
               mergeLogMessage(other.getLogMessage());
            }
            mergeUnknownFields(other.getUnknownFields());
            return this;
         }

         /**
          * Applies the same rule as the message, including the nested check, and reads the nested
          * value from whichever holder is active.
          */
         public final boolean isInitialized() {
            if (!hasRoutingKey()) {

               return false;
            }
            if (!hasSignature()) {

               return false;
            }
            if (!hasLogMessage()) {

               return false;
            }
            if (!getLogMessage().isInitialized()) {

               return false;
            }
            return true;
         }

         /**
          * If parsing fails, the partial envelope is merged before the exception propagates.
          */
         public Builder mergeFrom(
               CodedInputStream input,
               ExtensionRegistryLite extensionRegistry)
               throws java.io.IOException {
            LogEnvelope parsedMessage = null;
            try {
               parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               parsedMessage = (LogEnvelope) e.getUnfinishedMessage();
               throw e;
            } finally {
               if (parsedMessage != null) {
                  mergeFrom(parsedMessage);
               }
            }
            return this;
         }
         /**
          * Builder presence bits, laid out as in the message: 0x01 routing_key, 0x02 signature,
          * 0x04 log_message.
          */
         private int bitField0_;

         // required string routing_key = 1;
         private Object routingKey_ = "";

         public boolean hasRoutingKey() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
         }

         /**
          * Caches the decoded String unconditionally, like the LogMessage builder getters.
          */
         public String getRoutingKey() {
            Object ref = routingKey_;
            if (!(ref instanceof String)) {
               String s = ((ByteString) ref).toStringUtf8();
               routingKey_ = s;
               return s;
            } else {
               return (String) ref;
            }
         }

         public ByteString
         getRoutingKeyBytes() {
            Object ref = routingKey_;
            if (ref instanceof String) {
               ByteString b =
                     ByteString.copyFromUtf8(
                           (String) ref);
               routingKey_ = b;
               return b;
            } else {
               return (ByteString) ref;
            }
         }

         /**
          * Rejects null and marks the routing key present.
          */
         public Builder setRoutingKey(
               String value) {
            if (value == null) {
               throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            routingKey_ = value;
            onChanged();
            return this;
         }

         public Builder clearRoutingKey() {
            bitField0_ = (bitField0_ & ~0x00000001);
            routingKey_ = getDefaultInstance().getRoutingKey();
            onChanged();
            return this;
         }

         /**
          * Stores the bytes without checking UTF-8.
          */
         public Builder setRoutingKeyBytes(
               ByteString value) {
            if (value == null) {
               throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            routingKey_ = value;
            onChanged();
            return this;
         }

         // required bytes signature = 2;
         private ByteString signature_ = ByteString.EMPTY;

         public boolean hasSignature() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
         }

         public ByteString getSignature() {
            return signature_;
         }

         /**
          * Rejects null; an empty ByteString still counts as present.
          */
         public Builder setSignature(ByteString value) {
            if (value == null) {
               throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
            signature_ = value;
            onChanged();
            return this;
         }

         public Builder clearSignature() {
            bitField0_ = (bitField0_ & ~0x00000002);
            signature_ = getDefaultInstance().getSignature();
            onChanged();
            return this;
         }

         // required .logmessage.LogMessage log_message = 3;
         private LogMessage logMessage_ = LogMessage.getDefaultInstance();
         /**
          * Null until getLogMessageBuilder or the library flag creates it; from then on it owns
          * the nested value.
          */
         private SingleFieldBuilder<
               LogMessage, LogMessage.Builder, LogMessageOrBuilder> logMessageBuilder_;

         public boolean hasLogMessage() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
         }

         /**
          * In builder mode this asks the nested builder for its current message, which reflects
          * edits made so far.
          */
         public LogMessage getLogMessage() {
            if (logMessageBuilder_ == null) {
               return logMessage_;
            } else {
               return logMessageBuilder_.getMessage();
            }
         }

         /**
          * The null check guards only the plain holder; in either mode the presence bit is set
          * afterwards.
          */
         public Builder setLogMessage(LogMessage value) {
            if (logMessageBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }
               logMessage_ = value;
               onChanged();
            } else {
               logMessageBuilder_.setMessage(value);
            }
            bitField0_ |= 0x00000004;
            return this;
         }

         /**
          * Calls build on the given builder, so it throws if that nested builder lacks required
          * fields.
          */
         public Builder setLogMessage(
               LogMessage.Builder builderForValue) {
            if (logMessageBuilder_ == null) {
               logMessage_ = builderForValue.build();
               onChanged();
            } else {
               logMessageBuilder_.setMessage(builderForValue.build());
            }
            bitField0_ |= 0x00000004;
            return this;
         }

         /**
          * If a non-default nested message is already present, the value is merged into it through
          * a temporary builder and buildPartial, which skips the required check. Otherwise the
          * value replaces it. An existing app_id "a" merged with a value carrying timestamp 5
          * yields both.
          */
         public Builder mergeLogMessage(LogMessage value) {
            if (logMessageBuilder_ == null) {
               if (((bitField0_ & 0x00000004) == 0x00000004) &&
                     logMessage_ != LogMessage.getDefaultInstance()) {
                  logMessage_ =
                        LogMessage.newBuilder(logMessage_).mergeFrom(value).buildPartial();
               } else {
                  logMessage_ = value;
               }
               onChanged();
            } else {
               logMessageBuilder_.mergeFrom(value);
            }
            bitField0_ |= 0x00000004;
            return this;
         }

         /**
          * Restores the default nested message through whichever holder is active and clears the
          * presence bit.
          */
         public Builder clearLogMessage() {
            if (logMessageBuilder_ == null) {
               logMessage_ = LogMessage.getDefaultInstance();
               onChanged();
            } else {
               logMessageBuilder_.clear();
            }
            bitField0_ = (bitField0_ & ~0x00000004);
            return this;
         }

         /**
          * Marks the field present immediately, so hasLogMessage turns true even if the caller
          * never changes the returned builder; it also switches to nested-builder mode.
          */
         public LogMessage.Builder getLogMessageBuilder() {
            bitField0_ |= 0x00000004;
            onChanged();
            return getLogMessageFieldBuilder().getBuilder();
         }

         /**
          * Returns the nested builder's view when one is active, otherwise the stored message.
          */
         public LogMessageOrBuilder getLogMessageOrBuilder() {
            if (logMessageBuilder_ != null) {
               return logMessageBuilder_.getMessageOrBuilder();
            } else {
               return logMessage_;
            }
         }

         /**
          * Creates the holder lazily, seeded with the current nested message and this builder's
          * parent link, so nested edits are reported back. It then nulls logMessage_ so that only
          * one holder is live.
          */
         private SingleFieldBuilder<
               LogMessage, LogMessage.Builder, LogMessageOrBuilder>
         getLogMessageFieldBuilder() {
            if (logMessageBuilder_ == null) {
               logMessageBuilder_ = new SingleFieldBuilder<
                     LogMessage, LogMessage.Builder, LogMessageOrBuilder>(
                     logMessage_,
                     getParentForChildren(),
                     isClean());
               logMessage_ = null;
            }
            return logMessageBuilder_;
         }
      }

      static {
         // Created without field initialization and then given defaults; all presence bits stay
         // zero.
         defaultInstance = new LogEnvelope(true);
         defaultInstance.initFields();
      }
   }

   /**
    * Set by the assigner in the static block below; each LogMessage accessor method that needs a
    * descriptor reads this field.
    */
   private static Descriptors.Descriptor
         internal_static_logmessage_LogMessage_descriptor;
   /**
    * Reflective accessor table for LogMessage, built from the descriptor and the camel-case field
    * names.
    */
   private static
   GeneratedMessage.FieldAccessorTable
         internal_static_logmessage_LogMessage_fieldAccessorTable;
   /**
    * Set by the assigner in the static block below; each LogEnvelope accessor method that needs a
    * descriptor reads this field.
    */
   private static Descriptors.Descriptor
         internal_static_logmessage_LogEnvelope_descriptor;
   /**
    * Reflective accessor table for LogEnvelope.
    */
   private static
   GeneratedMessage.FieldAccessorTable
         internal_static_logmessage_LogEnvelope_fieldAccessorTable;

   /**
    * Returns the file descriptor built when this class was initialized.
    */
   public static Descriptors.FileDescriptor
   getDescriptor() {
      return descriptor;
   }
   private static Descriptors.FileDescriptor
         descriptor;

   static {
      // Serialized file descriptor, split across literals that concatenate into a single string.
      // Its field numbers and types have to match the parsing and writing code above, because the
      // reflective accessors and the hand-written switch cases describe the same fields.
      String[] descriptorData = {
            "\n\021log_message.proto\022\nlogmessage\"\327\001\n\nLog" +
                  "Message\022\017\n\007message\030\001 \002(\014\0228\n\014message_type\030" +
                  "\002 \002(\0162\".logmessage.LogMessage.MessageType" +
                  "\022\021\n\ttimestamp\030\003 \002(\022\022\016\n\006app_id\030\004 \002(\t\022\021\n\ts" +
                  "ource_id\030\006 \001(\t\022\022\n\ndrain_urls\030\007 \003(\t\022\023\n\013sou" +
                  "rce_name\030\010 \001(\t\"\037\n\013MessageType\022\007\n\003OUT\020\001\022\007" +
                  "\n\003ERR\020\002\"b\n\013LogEnvelope\022\023\n\013routing_key\030\001 \002" +
                  "(\t\022\021\n\tsignature\030\002 \002(\014\022+\n\013log_message\030\003 \002(" +
                  "\0132\026.logmessage.LogMessageB\027\n\013loggregator" +
                  "B\010Messages"
      };
      // Called once the file descriptor is built. It records the root, picks the message types by
      // position (0 for LogMessage, 1 for LogEnvelope), and builds the accessor tables, whose
      // names must follow descriptor field order. Returning null means no extension registry is
      // needed.
      Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
            new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
               public ExtensionRegistry assignDescriptors(
                     Descriptors.FileDescriptor root) {
                  descriptor = root;
                  internal_static_logmessage_LogMessage_descriptor =
                        getDescriptor().getMessageTypes().get(0);
                  internal_static_logmessage_LogMessage_fieldAccessorTable = new
                        GeneratedMessage.FieldAccessorTable(
                        internal_static_logmessage_LogMessage_descriptor,
                        new String[]{"Message", "MessageType", "Timestamp", "AppId", "SourceId", "DrainUrls", "SourceName"});
                  internal_static_logmessage_LogEnvelope_descriptor =
                        getDescriptor().getMessageTypes().get(1);
                  internal_static_logmessage_LogEnvelope_fieldAccessorTable = new
                        GeneratedMessage.FieldAccessorTable(
                        internal_static_logmessage_LogEnvelope_descriptor,
                        new String[]{"RoutingKey", "Signature", "LogMessage"});
                  return null;
               }
            };
      // The empty array means this descriptor depends on no other descriptor files.
      Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
            new Descriptors.FileDescriptor[]{
            }, assigner);
   }
}
