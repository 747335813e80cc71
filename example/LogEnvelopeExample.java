/*
 * Builds a log message with an app id, one drain URL and the current time in milliseconds, wraps
 * it in an envelope with a routing key and signature, then converts the envelope to bytes, parses
 * it back and prints it.
 */
import talbevia.Messages.LogEnvelope;
import talbevia.Messages.LogMessage;
import talbevia.protobuf.ByteString;

public class LogEnvelopeExample {

   public static void main(String[] args) throws Exception {
      LogMessage message = LogMessage.newBuilder()
            .setMessage(ByteString.copyFromUtf8("hello"))
            .setMessageType(LogMessage.MessageType.OUT)
            .setTimestamp(System.currentTimeMillis())
            .setAppId("my-app")
            .addDrainUrls("syslog://drain.example:514")
            .build();
      LogEnvelope envelope = LogEnvelope.newBuilder()
            .setRoutingKey("my-app")
            .setSignature(ByteString.copyFrom(new byte[]{1, 2, 3}))
            .setLogMessage(message)
            .build();

      // Parsing the bytes back gives an envelope equal to the one built, log message included.
      byte[] bytes = envelope.toByteArray();
      LogEnvelope read = LogEnvelope.parseFrom(bytes);
      System.out.println(read);
   }
}
