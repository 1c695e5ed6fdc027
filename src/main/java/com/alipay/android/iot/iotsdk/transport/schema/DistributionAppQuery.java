package com.alipay.android.iot.iotsdk.transport.schema;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Holder for the message types of the distribution app query: one request, one response, and the
 * entry types the response lists (TinyApp, NativeApp, LiteTinyApp, BaseInfo). It keeps no state
 * and cannot be instantiated.
 */
public final class DistributionAppQuery {
    private DistributionAppQuery() {}
    /**
     * No message in this holder declares extensions, so the registry is left unchanged.
     */
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }
    /**
     * Protobuf type {@code DistributionAppQueryRequest}
     */
    public static final class DistributionAppQueryRequest extends
            com.google.protobuf.GeneratedMessageLite<
                    DistributionAppQueryRequest, Builder> implements
            // @@protoc_insertion_point(message_implements:DistributionAppQueryRequest)
            DistributionAppQueryRequestOrBuilder {
        /**
         * Every string field starts as "" and never null. writeTo, getSerializedSize and the VISIT
         * case call isEmpty() on these fields directly, so a null would throw there. The int
         * scope_ keeps Java's default of 0.
         */
        private DistributionAppQueryRequest() {
            scopeId_ = "";
            sdkVersion_ = "";
            osVersion_ = "";
            osType_ = "";
        }
        /**
         * Field numbers are the identities used on the wire. Getter and field names can change
         * freely, but changing a number breaks decoding of data exchanged with any peer built from
         * the same schema.
         */
        public static final int SCOPE_FIELD_NUMBER = 1;
        private int scope_;
        /**
         * <code>int32 scope = 1;</code>
         * @return The scope.
         */
        @Override
        public int getScope() {
            return scope_;
        }
        /**
         * <code>int32 scope = 1;</code>
         * @param value The scope to set.
         */
        private void setScope(int value) {

            // Any int is accepted, including negatives. A value of 0 is indistinguishable from an
            // unset scope once serialized, because writeTo skips it.
            scope_ = value;
        }
        /**
         * <code>int32 scope = 1;</code>
         */
        private void clearScope() {

            // Zero is the default, so after clearing, the field is omitted from the output
            // entirely.
            scope_ = 0;
        }

        public static final int SCOPEID_FIELD_NUMBER = 2;
        private String scopeId_;
        /**
         * <code>string scopeId = 2;</code>
         * @return The scopeId.
         */
        @Override
        public String getScopeId() {
            return scopeId_;
        }
        /**
         * <code>string scopeId = 2;</code>
         * @return The bytes for scopeId.
         */
        @Override
        public com.google.protobuf.ByteString
        getScopeIdBytes() {
            // Encodes the current string to UTF-8 on every call; nothing is cached, so repeated
            // calls allocate each time. For example, "ab" gives 2 bytes.
            return com.google.protobuf.ByteString.copyFromUtf8(scopeId_);
        }
        /**
         * <code>string scopeId = 2;</code>
         * @param value The scopeId to set.
         */
        private void setScopeId(
                String value) {
            // Null is rejected with NullPointerException before the field changes, which keeps the
            // never-null rule the serializer relies on.
            Objects.requireNonNull(value);

            scopeId_ = value;
        }
        /**
         * <code>string scopeId = 2;</code>
         */
        private void clearScopeId() {

            // Resets to the default instance's value, the empty string set by the private
            // constructor. An empty value is then left out when writing.
            scopeId_ = getDefaultInstance().getScopeId();
        }
        /**
         * <code>string scopeId = 2;</code>
         * @param value The bytes for scopeId to set.
         */
        private void setScopeIdBytes(
                com.google.protobuf.ByteString value) {
            Objects.requireNonNull(value);
            // Bytes that are not valid UTF-8 are refused before assignment, so the old value
            // stays. This matches the parse side, where readStringRequireUtf8 refuses the same
            // bytes.
            checkByteStringIsUtf8(value);
            scopeId_ = value.toStringUtf8();

        }

        public static final int SDKVERSION_FIELD_NUMBER = 3;
        private String sdkVersion_;
        /**
         * <pre>
         *IOT SDK版本号
         * </pre>
         *
         * <code>string sdkVersion = 3;</code>
         * @return The sdkVersion.
         */
        @Override
        public String getSdkVersion() {
            return sdkVersion_;
        }
        /**
         * <pre>
         *IOT SDK版本号
         * </pre>
         *
         * <code>string sdkVersion = 3;</code>
         * @return The bytes for sdkVersion.
         */
        @Override
        public com.google.protobuf.ByteString
        getSdkVersionBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(sdkVersion_);
        }
        /**
         * <pre>
         *IOT SDK版本号
         * </pre>
         *
         * <code>string sdkVersion = 3;</code>
         * @param value The sdkVersion to set.
         */
        private void setSdkVersion(
                String value) {
            // Null is refused here as for every other string setter, so the field is never null.
            Objects.requireNonNull(value);

            sdkVersion_ = value;
        }
        /**
         * <pre>
         *IOT SDK版本号
         * </pre>
         *
         * <code>string sdkVersion = 3;</code>
         */
        private void clearSdkVersion() {

            // The empty default means the field is omitted on the wire after clearing.
            sdkVersion_ = getDefaultInstance().getSdkVersion();
        }
        /**
         * <pre>
         *IOT SDK版本号
         * </pre>
         *
         * <code>string sdkVersion = 3;</code>
         * @param value The bytes for sdkVersion to set.
         */
        private void setSdkVersionBytes(
                com.google.protobuf.ByteString value) {
            Objects.requireNonNull(value);
            // Invalid UTF-8 is refused and the previous value is kept.
            checkByteStringIsUtf8(value);
            sdkVersion_ = value.toStringUtf8();

        }

        public static final int OSVERSION_FIELD_NUMBER = 4;
        private String osVersion_;
        /**
         * <code>string osVersion = 4;</code>
         * @return The osVersion.
         */
        @Override
        public String getOsVersion() {
            return osVersion_;
        }
        /**
         * <code>string osVersion = 4;</code>
         * @return The bytes for osVersion.
         */
        @Override
        public com.google.protobuf.ByteString
        getOsVersionBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(osVersion_);
        }
        /**
         * <code>string osVersion = 4;</code>
         * @param value The osVersion to set.
         */
        private void setOsVersion(
                String value) {
            // A null argument throws before assignment, leaving the field unchanged.
            Objects.requireNonNull(value);

            osVersion_ = value;
        }
        /**
         * <code>string osVersion = 4;</code>
         */
        private void clearOsVersion() {

            // Clearing restores "", which writeTo then skips.
            osVersion_ = getDefaultInstance().getOsVersion();
        }
        /**
         * <code>string osVersion = 4;</code>
         * @param value The bytes for osVersion to set.
         */
        private void setOsVersionBytes(
                com.google.protobuf.ByteString value) {
            Objects.requireNonNull(value);
            // Only well-formed UTF-8 is stored, so getOsVersionBytes round-trips to the same
            // bytes.
            checkByteStringIsUtf8(value);
            osVersion_ = value.toStringUtf8();

        }

        public static final int OSTYPE_FIELD_NUMBER = 5;
        private String osType_;
        /**
         * <code>string osType = 5;</code>
         * @return The osType.
         */
        @Override
        public String getOsType() {
            return osType_;
        }
        /**
         * <code>string osType = 5;</code>
         * @return The bytes for osType.
         */
        @Override
        public com.google.protobuf.ByteString
        getOsTypeBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(osType_);
        }
        /**
         * <code>string osType = 5;</code>
         * @param value The osType to set.
         */
        private void setOsType(
                String value) {
            // Null throws NullPointerException and the field is left as it was.
            Objects.requireNonNull(value);

            osType_ = value;
        }
        /**
         * <code>string osType = 5;</code>
         */
        private void clearOsType() {

            // Clearing restores "", which writeTo then skips.
            osType_ = getDefaultInstance().getOsType();
        }
        /**
         * <code>string osType = 5;</code>
         * @param value The bytes for osType to set.
         */
        private void setOsTypeBytes(
                com.google.protobuf.ByteString value) {
            Objects.requireNonNull(value);
            // Invalid UTF-8 is rejected before anything is stored.
            checkByteStringIsUtf8(value);
            osType_ = value.toStringUtf8();

        }

        /**
         * Set fields are written in ascending field-number order, followed by any preserved
         * unknown fields. The skip conditions and order must stay identical to getSerializedSize.
         * Otherwise the cached size disagrees with the bytes actually written, for example in a
         * delimited length prefix.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {

            // Zero is the default, so it is not written; a reader sees 0 either way. Example:
            // scope 5 goes out as tag byte 0x08 followed by value byte 0x05.
            if (scope_ != 0) {
                output.writeInt32(1, scope_);
            }
            // Empty strings are skipped the same way. On the wire, "" and an absent value cannot
            // be told apart.
            if (!scopeId_.isEmpty()) {
                output.writeString(2, getScopeId());
            }
            if (!sdkVersion_.isEmpty()) {
                output.writeString(3, getSdkVersion());
            }
            if (!osVersion_.isEmpty()) {
                output.writeString(4, getOsVersion());
            }
            if (!osType_.isEmpty()) {
                output.writeString(5, getOsType());
            }
            // Fields whose numbers this class does not know were kept during parsing and are
            // written back here. A parse-then-serialize round trip therefore keeps data from peers
            // with a newer schema.
            unknownFields.writeTo(output);
        }

        /**
         * Returns the encoded length in bytes. It is computed once and cached in
         * memoizedSerializedSize, where -1 means "not computed yet". None of the setters reset the
         * cache, so an instance's fields must not change after its size has first been taken.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // Example: scope 300 costs 3 bytes, one tag byte plus a 2-byte varint. A negative
            // scope costs 11 bytes, because negative int32 values are sign-extended to a 10-byte
            // varint.
            if (scope_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(1, scope_);
            }
            // A string costs tag + length varint + UTF-8 bytes. For example, "abc" costs 1 + 1 + 3
            // = 5, and each CJK character adds 3 bytes rather than 1.
            if (!scopeId_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(2, getScopeId());
            }
            if (!sdkVersion_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(3, getSdkVersion());
            }
            if (!osVersion_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(4, getOsVersion());
            }
            if (!osType_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(5, getOsType());
            }
            // Unknown fields are counted too, matching the last step of writeTo.
            size += unknownFields.getSerializedSize();
            // The result is cached for later calls; writeTo and writeMessage on enclosing messages
            // rely on it being exact.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * All parseFrom overloads go through the default instance's parser. Malformed input,
         * including invalid UTF-8 in a string field, surfaces as InvalidProtocolBufferException.
         */
        public static DistributionAppQueryRequest parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        /**
         * The registry is handed on to MERGE_FROM_STREAM, which rejects null. Pass
         * ExtensionRegistryLite.getEmptyRegistry() when no extensions are used.
         */
        public static DistributionAppQueryRequest parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        /**
         * The whole ByteString must be exactly one message; trailing bytes are read as further
         * fields.
         */
        public static DistributionAppQueryRequest parseFrom(
                com.google.protobuf.ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static DistributionAppQueryRequest parseFrom(
                com.google.protobuf.ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        /**
         * The whole array is parsed as one message. An empty array gives an instance with every
         * field at its default.
         */
        public static DistributionAppQueryRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static DistributionAppQueryRequest parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        /**
         * Reads the stream to its end as a single message, so it cannot pull several messages from
         * one stream. Use parseDelimitedFrom for that.
         */
        public static DistributionAppQueryRequest parseFrom(
                InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static DistributionAppQueryRequest parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix, then exactly that many bytes, leaving the stream at the
         * start of the next message. It returns null when the stream is already at its end.
         * Example: a prefix byte 0x05 is followed by a 5-byte body.
         */
        public static DistributionAppQueryRequest parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        /**
         * Same framing as the overload above, with nested parsing given the registry.
         */
        public static DistributionAppQueryRequest parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Reads from the stream's current position up to its end or current limit. The stream's
         * own size and recursion limits apply.
         */
        public static DistributionAppQueryRequest parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static DistributionAppQueryRequest parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * The builder starts with every field at its default.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        /**
         * The builder starts with prototype's field values. Later builder calls never change
         * prototype itself.
         */
        public static Builder newBuilder(DistributionAppQueryRequest prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * Protobuf type {@code DistributionAppQueryRequest}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        DistributionAppQueryRequest, Builder> implements
                // @@protoc_insertion_point(builder_implements:DistributionAppQueryRequest)
                DistributionAppQueryRequestOrBuilder {
            /**
             * DEFAULT_INSTANCE is the builder's template; the message being edited lives in the
             * inherited instance field.
             */
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>int32 scope = 1;</code>
             * @return The scope.
             */
            @Override
            public int getScope() {
                // Reads through to the edited message without copying it.
                return instance.getScope();
            }
            /**
             * <code>int32 scope = 1;</code>
             * @param value The scope to set.
             * @return This builder for chaining.
             */
            public Builder setScope(int value) {
                // copyOnWrite must run before every mutation. It gives the builder its own copy
                // once build() has handed the current message out, so a built message is never
                // changed afterwards.
                copyOnWrite();
                instance.setScope(value);
                return this;
            }
            /**
             * <code>int32 scope = 1;</code>
             * @return This builder for chaining.
             */
            public Builder clearScope() {
                // Copying first keeps a message already returned by build() at its old value.
                copyOnWrite();
                instance.clearScope();
                return this;
            }

            /**
             * <code>string scopeId = 2;</code>
             * @return The scopeId.
             */
            @Override
            public String getScopeId() {
                return instance.getScopeId();
            }
            /**
             * <code>string scopeId = 2;</code>
             * @return The bytes for scopeId.
             */
            @Override
            public com.google.protobuf.ByteString
            getScopeIdBytes() {
                return instance.getScopeIdBytes();
            }
            /**
             * <code>string scopeId = 2;</code>
             * @param value The scopeId to set.
             * @return This builder for chaining.
             */
            public Builder setScopeId(
                    String value) {
                // copyOnWrite runs first; if the value is null the message setter then throws, and
                // the builder's field keeps its previous value.
                copyOnWrite();
                instance.setScopeId(value);
                return this;
            }
            /**
             * <code>string scopeId = 2;</code>
             * @return This builder for chaining.
             */
            public Builder clearScopeId() {
                // Clearing also copies first, so earlier built messages keep their scopeId.
                copyOnWrite();
                instance.clearScopeId();
                return this;
            }
            /**
             * <code>string scopeId = 2;</code>
             * @param value The bytes for scopeId to set.
             * @return This builder for chaining.
             */
            public Builder setScopeIdBytes(
                    com.google.protobuf.ByteString value) {
                // Invalid UTF-8 throws inside the message setter; the builder keeps the previous
                // value.
                copyOnWrite();
                instance.setScopeIdBytes(value);
                return this;
            }

            /**
             * <pre>
             *IOT SDK版本号
             * </pre>
             *
             * <code>string sdkVersion = 3;</code>
             * @return The sdkVersion.
             */
            @Override
            public String getSdkVersion() {
                return instance.getSdkVersion();
            }
            /**
             * <pre>
             *IOT SDK版本号
             * </pre>
             *
             * <code>string sdkVersion = 3;</code>
             * @return The bytes for sdkVersion.
             */
            @Override
            public com.google.protobuf.ByteString
            getSdkVersionBytes() {
                return instance.getSdkVersionBytes();
            }
            /**
             * <pre>
             *IOT SDK版本号
             * </pre>
             *
             * <code>string sdkVersion = 3;</code>
             * @param value The sdkVersion to set.
             * @return This builder for chaining.
             */
            public Builder setSdkVersion(
                    String value) {
                // Same copy-then-set order as setScopeId; null is rejected by the message setter.
                copyOnWrite();
                instance.setSdkVersion(value);
                return this;
            }
            /**
             * <pre>
             *IOT SDK版本号
             * </pre>
             *
             * <code>string sdkVersion = 3;</code>
             * @return This builder for chaining.
             */
            public Builder clearSdkVersion() {
                copyOnWrite();
                instance.clearSdkVersion();
                return this;
            }
            /**
             * <pre>
             *IOT SDK版本号
             * </pre>
             *
             * <code>string sdkVersion = 3;</code>
             * @param value The bytes for sdkVersion to set.
             * @return This builder for chaining.
             */
            public Builder setSdkVersionBytes(
                    com.google.protobuf.ByteString value) {
                // Invalid UTF-8 is rejected and the builder's value is left as it was.
                copyOnWrite();
                instance.setSdkVersionBytes(value);
                return this;
            }

            /**
             * <code>string osVersion = 4;</code>
             * @return The osVersion.
             */
            @Override
            public String getOsVersion() {
                return instance.getOsVersion();
            }
            /**
             * <code>string osVersion = 4;</code>
             * @return The bytes for osVersion.
             */
            @Override
            public com.google.protobuf.ByteString
            getOsVersionBytes() {
                return instance.getOsVersionBytes();
            }
            /**
             * <code>string osVersion = 4;</code>
             * @param value The osVersion to set.
             * @return This builder for chaining.
             */
            public Builder setOsVersion(
                    String value) {
                // Copy first, then set; null throws and leaves the field unchanged.
                copyOnWrite();
                instance.setOsVersion(value);
                return this;
            }
            /**
             * <code>string osVersion = 4;</code>
             * @return This builder for chaining.
             */
            public Builder clearOsVersion() {
                copyOnWrite();
                instance.clearOsVersion();
                return this;
            }
            /**
             * <code>string osVersion = 4;</code>
             * @param value The bytes for osVersion to set.
             * @return This builder for chaining.
             */
            public Builder setOsVersionBytes(
                    com.google.protobuf.ByteString value) {
                // Only valid UTF-8 is accepted.
                copyOnWrite();
                instance.setOsVersionBytes(value);
                return this;
            }

            /**
             * <code>string osType = 5;</code>
             * @return The osType.
             */
            @Override
            public String getOsType() {
                return instance.getOsType();
            }
            /**
             * <code>string osType = 5;</code>
             * @return The bytes for osType.
             */
            @Override
            public com.google.protobuf.ByteString
            getOsTypeBytes() {
                return instance.getOsTypeBytes();
            }
            /**
             * <code>string osType = 5;</code>
             * @param value The osType to set.
             * @return This builder for chaining.
             */
            public Builder setOsType(
                    String value) {
                // Copy first, then set; null throws and leaves the field unchanged.
                copyOnWrite();
                instance.setOsType(value);
                return this;
            }
            /**
             * <code>string osType = 5;</code>
             * @return This builder for chaining.
             */
            public Builder clearOsType() {
                copyOnWrite();
                instance.clearOsType();
                return this;
            }
            /**
             * <code>string osType = 5;</code>
             * @param value The bytes for osType to set.
             * @return This builder for chaining.
             */
            public Builder setOsTypeBytes(
                    com.google.protobuf.ByteString value) {
                // Only valid UTF-8 is accepted; otherwise the previous value stays.
                copyOnWrite();
                instance.setOsTypeBytes(value);
                return this;
            }

            // @@protoc_insertion_point(builder_scope:DistributionAppQueryRequest)
        }
        /**
         * This is the single hook through which the library base class creates instances and
         * builders, merges, parses and obtains the parser for this type. Each case handles one
         * MethodToInvoke.
         */
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                // A fresh mutable message with every field at its default, used as the target for
                // parsing and copying.
                case NEW_MUTABLE_INSTANCE: {
                    return new DistributionAppQueryRequest();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                // This type holds only strings and an int, which are immutable already, so there
                // is nothing to freeze.
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    // Copies or merges each field from the other message
                    Visitor visitor = (Visitor) arg0;
                    DistributionAppQueryRequest other = (DistributionAppQueryRequest) arg1;
                    // Each boolean says whether that side counts as set, which for these scalars
                    // means "differs from the default". Under a merge, a non-default value in
                    // other replaces ours, and a default one leaves ours alone; a merge can
                    // therefore never reset a field to 0 or "".
                    scope_ = visitor.visitInt(scope_ != 0, scope_, other.scope_ != 0, other.scope_);
                    scopeId_ = visitor.visitString(!scopeId_.isEmpty(), scopeId_,
                            !other.scopeId_.isEmpty(), other.scopeId_);
                    sdkVersion_ = visitor.visitString(!sdkVersion_.isEmpty(), sdkVersion_,
                            !other.sdkVersion_.isEmpty(), other.sdkVersion_);
                    osVersion_ = visitor.visitString(!osVersion_.isEmpty(), osVersion_,
                            !other.osVersion_.isEmpty(), other.osVersion_);
                    osType_ = visitor.visitString(!osType_.isEmpty(), osType_,
                            !other.osType_.isEmpty(), other.osType_);
                    return this;
                }
                // This merges into the current instance and does not reset it. Fields that are
                // already set keep their values unless the input carries them again.
                case MERGE_FROM_STREAM: {
                    // Reads fields by tag until the end of input or an unhandled group end
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    // A null registry fails here with NullPointerException, before any byte is
                    // read. Pass the empty registry when there are no extensions.
                    Objects.requireNonNull(extensionRegistry);
                    try {
                        boolean done = false;
                        while (!done) {
                            // Each tag is (field number << 3) | wire type, with wire type 0 for
                            // varints and 2 for length-delimited data. readTag returns 0 only at
                            // the end of the input or of the current length limit, and that ends
                            // the loop.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // 8 = (1 << 3) | 0, field 1 as a varint. If scope appears more
                                // than once, the last value read wins.
                                case 8: {
                                    scope_ = input.readInt32();
                                    break;
                                }
                                // 18 = (2 << 3) | 2, field 2 as length-delimited bytes.
                                case 18: {
                                    // Bytes that are not valid UTF-8 throw
                                    // InvalidProtocolBufferException here; they are not replaced
                                    // or skipped.
                                    scopeId_ = input.readStringRequireUtf8();
                                    break;
                                }
                                // 26 = (3 << 3) | 2, field 3.
                                case 26: {
                                    sdkVersion_ = input.readStringRequireUtf8();
                                    break;
                                }
                                // 34 = (4 << 3) | 2, field 4.
                                case 34: {
                                    osVersion_ = input.readStringRequireUtf8();
                                    break;
                                }
                                // 42 = (5 << 3) | 2, field 5.
                                case 42: {
                                    osType_ = input.readStringRequireUtf8();
                                    break;
                                }
                                // Any other tag is kept as an unknown field rather than assigned.
                                // This includes a known field number with an unexpected wire type,
                                // such as 10 (field 1 sent as a length-delimited value).
                                // parseUnknownField returns false on an end-group tag, and that
                                // also ends this message.
                                default: {
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so parse errors leave
                        // wrapped in RuntimeException. setUnfinishedMessage attaches the fields
                        // read so far, so a caller can still inspect a partial result.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // A plain I/O failure is first turned into InvalidProtocolBufferException,
                        // keeping only its message text. The wrapped cause is then the same type
                        // as for malformed data.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                    break;
                }
                // Leaves the switch and reaches the final return of DEFAULT_INSTANCE.
                case GET_DEFAULT_INSTANCE: {
                    break;
                }
                // Double-checked creation: PARSER is volatile and is read once into a local, then
                // checked again under the class lock, so exactly one parser is ever stored.
                case GET_PARSER: {
                    com.google.protobuf.Parser<DistributionAppQueryRequest> parser = PARSER;
                    if (parser == null) {
                        synchronized (DistributionAppQueryRequest.class) {
                            parser = PARSER;
                            // Another thread may have stored a parser while this one waited for
                            // the lock; in that case its parser is reused.
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<DistributionAppQueryRequest>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                // The message has no required fields, so every instance counts as initialized and
                // there is nothing to memoize.
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                // There is no memo to store, because the answer above is constant.
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
                // Any other MethodToInvoke is unsupported for this type and throws.
                default:
                    throw new UnsupportedOperationException();
            }
            // MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE break out of the switch and end here.
            return DEFAULT_INSTANCE;
        }


        // @@protoc_insertion_point(class_scope:DistributionAppQueryRequest)
        private static final DistributionAppQueryRequest DEFAULT_INSTANCE;
        static {
            // DEFAULT_INSTANCE is assigned before makeImmutable is called, so any lookup of it
            // during that call already sees this object.
            DistributionAppQueryRequest defaultInstance = new DistributionAppQueryRequest();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }

        /**
         * Returns the shared, frozen, all-default instance. The clear methods copy their values
         * from it.
         */
        public static DistributionAppQueryRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Created lazily by GET_PARSER. It is volatile so that a parser stored under the lock is
         * fully visible to readers outside it.
         */
        private static volatile com.google.protobuf.Parser<DistributionAppQueryRequest> PARSER;

        /**
         * Returns the same single parser that the GET_PARSER case creates.
         */
        public static com.google.protobuf.Parser<DistributionAppQueryRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }


    /**
     * Read-only accessors shared by the message and its builder, so code can accept either one.
     */
    public interface DistributionAppQueryRequestOrBuilder extends
            // @@protoc_insertion_point(interface_extends:DistributionAppQueryRequest)
            MessageLiteOrBuilder {

        /**
         * <code>int32 scope = 1;</code>
         * @return The scope.
         */
        int getScope();

        /**
         * <code>string scopeId = 2;</code>
         * @return The scopeId.
         */
        String getScopeId();
        /**
         * <code>string scopeId = 2;</code>
         * @return The bytes for scopeId.
         */
        com.google.protobuf.ByteString
        getScopeIdBytes();

        /**
         * <pre>
         *IOT SDK版本号
         * </pre>
         *
         * <code>string sdkVersion = 3;</code>
         * @return The sdkVersion.
         */
        String getSdkVersion();
        /**
         * <pre>
         *IOT SDK版本号
         * </pre>
         *
         * <code>string sdkVersion = 3;</code>
         * @return The bytes for sdkVersion.
         */
        com.google.protobuf.ByteString
        getSdkVersionBytes();

        /**
         * <code>string osVersion = 4;</code>
         * @return The osVersion.
         */
        String getOsVersion();
        /**
         * <code>string osVersion = 4;</code>
         * @return The bytes for osVersion.
         */
        com.google.protobuf.ByteString
        getOsVersionBytes();

        /**
         * <code>string osType = 5;</code>
         * @return The osType.
         */
        String getOsType();
        /**
         * <code>string osType = 5;</code>
         * @return The bytes for osType.
         */
        com.google.protobuf.ByteString
        getOsTypeBytes();
    }

    /**
     * Protobuf type {@code DistributionAppQueryResponse}
     */
    public static final class DistributionAppQueryResponse extends
            com.google.protobuf.GeneratedMessageLite<
                    DistributionAppQueryResponse, Builder> implements
            // @@protoc_insertion_point(message_implements:DistributionAppQueryResponse)
            DistributionAppQueryResponseOrBuilder {
        /**
         * Every list starts as the shared empty list from emptyProtobufList(). That list is not
         * modifiable, so every add path copies it first. The strings start as "" and never null.
         */
        private DistributionAppQueryResponse() {
            msg_ = "";
            mainAppId_ = "";
            tinyApps_ = emptyProtobufList();
            bootConfig_ = "";
            liteTinyApps_ = emptyProtobufList();
            baseInfos_ = emptyProtobufList();
            nativeApps_ = emptyProtobufList();
        }
        private int bitField0_;
        /**
         * Field numbers identify fields on the wire and must not change. Lists may carry any
         * number of entries, in order.
         */
        public static final int CODE_FIELD_NUMBER = 1;
        private int code_;
        /**
         * <code>int32 code = 1;</code>
         * @return The code.
         */
        @Override
        public int getCode() {
            return code_;
        }
        /**
         * <code>int32 code = 1;</code>
         * @param value The code to set.
         */
        private void setCode(int value) {

            // Any int is accepted. A value of 0 is not written, so a peer cannot tell it from an
            // absent code.
            code_ = value;
        }
        /**
         * <code>int32 code = 1;</code>
         */
        private void clearCode() {

            // After clearing, the field is omitted from the output.
            code_ = 0;
        }

        public static final int MSG_FIELD_NUMBER = 2;
        private String msg_;
        /**
         * <pre>
         *提示信息
         * </pre>
         *
         * <code>string msg = 2;</code>
         * @return The msg.
         */
        @Override
        public String getMsg() {
            return msg_;
        }
        /**
         * <pre>
         *提示信息
         * </pre>
         *
         * <code>string msg = 2;</code>
         * @return The bytes for msg.
         */
        @Override
        public com.google.protobuf.ByteString
        getMsgBytes() {
            // Encodes to UTF-8 on every call; no bytes are cached.
            return com.google.protobuf.ByteString.copyFromUtf8(msg_);
        }
        /**
         * <pre>
         *提示信息
         * </pre>
         *
         * <code>string msg = 2;</code>
         * @param value The msg to set.
         */
        private void setMsg(
                String value) {
            // Null is refused before assignment, so msg_ is never null.
            Objects.requireNonNull(value);

            msg_ = value;
        }
        /**
         * <pre>
         *提示信息
         * </pre>
         *
         * <code>string msg = 2;</code>
         */
        private void clearMsg() {

            // Restores "", which writeTo then skips.
            msg_ = getDefaultInstance().getMsg();
        }
        /**
         * <pre>
         *提示信息
         * </pre>
         *
         * <code>string msg = 2;</code>
         * @param value The bytes for msg to set.
         */
        private void setMsgBytes(
                com.google.protobuf.ByteString value) {
            Objects.requireNonNull(value);
            // Invalid UTF-8 is refused and the previous value kept.
            checkByteStringIsUtf8(value);
            msg_ = value.toStringUtf8();

        }

        public static final int MAINAPPTYPE_FIELD_NUMBER = 3;
        private int mainAppType_;
        /**
         * <code>int32 mainAppType = 3;</code>
         * @return The mainAppType.
         */
        @Override
        public int getMainAppType() {
            return mainAppType_;
        }
        /**
         * <code>int32 mainAppType = 3;</code>
         * @param value The mainAppType to set.
         */
        private void setMainAppType(int value) {

            // Negative values are accepted and cost 10 bytes of varint when written; 0 is omitted.
            mainAppType_ = value;
        }
        /**
         * <code>int32 mainAppType = 3;</code>
         */
        private void clearMainAppType() {

            // After clearing, the field is omitted from the output.
            mainAppType_ = 0;
        }

        public static final int MAINAPPID_FIELD_NUMBER = 4;
        private String mainAppId_;
        /**
         * <code>string mainAppId = 4;</code>
         * @return The mainAppId.
         */
        @Override
        public String getMainAppId() {
            return mainAppId_;
        }
        /**
         * <code>string mainAppId = 4;</code>
         * @return The bytes for mainAppId.
         */
        @Override
        public com.google.protobuf.ByteString
        getMainAppIdBytes() {
            // Encodes on every call; no bytes are cached.
            return com.google.protobuf.ByteString.copyFromUtf8(mainAppId_);
        }
        /**
         * <code>string mainAppId = 4;</code>
         * @param value The mainAppId to set.
         */
        private void setMainAppId(
                String value) {
            // Null throws before the field changes.
            Objects.requireNonNull(value);

            mainAppId_ = value;
        }
        /**
         * <code>string mainAppId = 4;</code>
         */
        private void clearMainAppId() {

            // Restores "", which writeTo then skips.
            mainAppId_ = getDefaultInstance().getMainAppId();
        }
        /**
         * <code>string mainAppId = 4;</code>
         * @param value The bytes for mainAppId to set.
         */
        private void setMainAppIdBytes(
                com.google.protobuf.ByteString value) {
            Objects.requireNonNull(value);
            // Invalid UTF-8 is rejected; the previous value is kept.
            checkByteStringIsUtf8(value);
            mainAppId_ = value.toStringUtf8();

        }

        public static final int TINYAPPS_FIELD_NUMBER = 5;
        /**
         * Entries keep the order in which they were added or read, and duplicates are allowed.
         */
        private Internal.ProtobufList<TinyApp> tinyApps_;
        /**
         * <pre>
         *小程序信息
         * </pre>
         *
         * <code>repeated .TinyApp tinyApps = 5;</code>
         */
        @Override
        public List<TinyApp> getTinyAppsList() {
            // Returns the field's own list, not a copy. On a built message that list has been
            // frozen by MAKE_IMMUTABLE.
            return tinyApps_;
        }
        /**
         * <pre>
         *小程序信息
         * </pre>
         *
         * <code>repeated .TinyApp tinyApps = 5;</code>
         */
        public List<? extends TinyAppOrBuilder>
        getTinyAppsOrBuilderList() {
            // The same list, typed as the read-only view.
            return tinyApps_;
        }
        /**
         * <pre>
         *小程序信息
         * </pre>
         *
         * <code>repeated .TinyApp tinyApps = 5;</code>
         */
        @Override
        public int getTinyAppsCount() {
            // 0 for an empty list, which writeTo then leaves out entirely.
            return tinyApps_.size();
        }
        /**
         * <pre>
         *小程序信息
         * </pre>
         *
         * <code>repeated .TinyApp tinyApps = 5;</code>
         */
        @Override
        public TinyApp getTinyApps(int index) {
            // index must be in [0, size); an index outside that range throws
            // IndexOutOfBoundsException.
            return tinyApps_.get(index);
        }
        /**
         * <pre>
         *小程序信息
         * </pre>
         *
         * <code>repeated .TinyApp tinyApps = 5;</code>
         */
        public TinyAppOrBuilder getTinyAppsOrBuilder(
                int index) {
            return tinyApps_.get(index);
        }
        /**
         * Lists shared with the default instance or frozen by MAKE_IMMUTABLE are not modifiable. A
         * copy is taken before the first change, so any other message still pointing at the old
         * list never sees it change.
         */
        private void ensureTinyAppsIsMutable() {
            Internal.ProtobufList<TinyApp> tmp =
                    tinyApps_;
            if (!tmp.isModifiable()) {
                tinyApps_ =
                        GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        /**
         * <pre>
         *小程序信息
         * </pre>
         *
         * <code>repeated .TinyApp tinyApps = 5;</code>
         */
        private void setTinyApps(
                int index, TinyApp value) {
            // Null is refused before the list is copied, so a rejected call leaves the list as it
            // was.
            Objects.requireNonNull(value);
            ensureTinyAppsIsMutable();
            // Replaces an existing entry; the index must already exist.
            tinyApps_.set(index, value);
        }
        /**
         * <pre>
         *小程序信息
         * </pre>
         *
         * <code>repeated .TinyApp tinyApps = 5;</code>
         */
        private void setTinyApps(
                int index, TinyApp.Builder builderForValue) {
            // The builder is built now, so changes made to it later do not reach the stored entry.
            ensureTinyAppsIsMutable();
            tinyApps_.set(index, builderForValue.build());
        }
        /**
         * <pre>
         *小程序信息
         * </pre>
         *
         * <code>repeated .TinyApp tinyApps = 5;</code>
         */
        private void addTinyApps(TinyApp value) {
            // Null is refused; the entry is appended after the current last one.
            Objects.requireNonNull(value);
            ensureTinyAppsIsMutable();
            tinyApps_.add(value);
        }
        /**
         * <pre>
         *小程序信息
         * </pre>
         *
         * <code>repeated .TinyApp tinyApps = 5;</code>
         */
        private void addTinyApps(
                int index, TinyApp value) {
            Objects.requireNonNull(value);
            ensureTinyAppsIsMutable();
            // index may equal size, which appends; a larger index throws.
            tinyApps_.add(index, value);
        }
        /**
         * <pre>
         *小程序信息
         * </pre>
         *
         * <code>repeated .TinyApp tinyApps = 5;</code>
         */
        private void addTinyApps(
                TinyApp.Builder builderForValue) {
            ensureTinyAppsIsMutable();
            // Appends a snapshot of the builder's current state.
            tinyApps_.add(builderForValue.build());
        }
        /**
         * <pre>
         *小程序信息
         * </pre>
         *
         * <code>repeated .TinyApp tinyApps = 5;</code>
         */
        private void addTinyApps(
                int index, TinyApp.Builder builderForValue) {
            ensureTinyAppsIsMutable();
            // Inserts a snapshot; later entries shift up by one.
            tinyApps_.add(index, builderForValue.build());
        }
        /**
         * <pre>
         *小程序信息
         * </pre>
         *
         * <code>repeated .TinyApp tinyApps = 5;</code>
         */
        private void addAllTinyApps(
                Iterable<? extends TinyApp> values) {
            // Copies the list first, then appends values in iteration order.
            // AbstractMessageLite.addAll rejects null elements.
            ensureTinyAppsIsMutable();
            AbstractMessageLite.addAll(
                    values, tinyApps_);
        }
        /**
         * <pre>
         *小程序信息
         * </pre>
         *
         * <code>repeated .TinyApp tinyApps = 5;</code>
         */
        private void clearTinyApps() {
            // Replaces the list with the shared empty one instead of clearing it in place, so a
            // list another message still holds is left intact.
            tinyApps_ = emptyProtobufList();
        }
        /**
         * <pre>
         *小程序信息
         * </pre>
         *
         * <code>repeated .TinyApp tinyApps = 5;</code>
         */
        private void removeTinyApps(int index) {
            // Later entries shift down by one; the index must be in range.
            ensureTinyAppsIsMutable();
            tinyApps_.remove(index);
        }

        public static final int NATIVEAPPS_FIELD_NUMBER = 6;
        /**
         * Field 6. Its entries are written after tinyApps and before bootConfig, in field-number
         * order.
         */
        private Internal.ProtobufList<NativeApp> nativeApps_;
        /**
         * <pre>
         *原生应用信息
         * </pre>
         *
         * <code>repeated .NativeApp nativeApps = 6;</code>
         */
        @Override
        public List<NativeApp> getNativeAppsList() {
            // Returns the field's own list; on a built message it is frozen.
            return nativeApps_;
        }
        /**
         * <pre>
         *原生应用信息
         * </pre>
         *
         * <code>repeated .NativeApp nativeApps = 6;</code>
         */
        public List<? extends NativeAppOrBuilder>
        getNativeAppsOrBuilderList() {
            return nativeApps_;
        }
        /**
         * <pre>
         *原生应用信息
         * </pre>
         *
         * <code>repeated .NativeApp nativeApps = 6;</code>
         */
        @Override
        public int getNativeAppsCount() {
            // 0 for an empty list, which writes nothing.
            return nativeApps_.size();
        }
        /**
         * <pre>
         *原生应用信息
         * </pre>
         *
         * <code>repeated .NativeApp nativeApps = 6;</code>
         */
        @Override
        public NativeApp getNativeApps(int index) {
            // Throws IndexOutOfBoundsException outside [0, size).
            return nativeApps_.get(index);
        }
        /**
         * <pre>
         *原生应用信息
         * </pre>
         *
         * <code>repeated .NativeApp nativeApps = 6;</code>
         */
        public NativeAppOrBuilder getNativeAppsOrBuilder(
                int index) {
            return nativeApps_.get(index);
        }
        /**
         * Copies a shared or frozen list before the first change, so other holders of the old list
         * are unaffected.
         */
        private void ensureNativeAppsIsMutable() {
            Internal.ProtobufList<NativeApp> tmp =
                    nativeApps_;
            if (!tmp.isModifiable()) {
                nativeApps_ =
                        GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        /**
         * <pre>
         *原生应用信息
         * </pre>
         *
         * <code>repeated .NativeApp nativeApps = 6;</code>
         */
        private void setNativeApps(
                int index, NativeApp value) {
            // Null is refused before any copying happens.
            Objects.requireNonNull(value);
            ensureNativeAppsIsMutable();
            nativeApps_.set(index, value);
        }
        /**
         * <pre>
         *原生应用信息
         * </pre>
         *
         * <code>repeated .NativeApp nativeApps = 6;</code>
         */
        private void setNativeApps(
                int index, NativeApp.Builder builderForValue) {
            ensureNativeAppsIsMutable();
            // Stores a snapshot built now from the builder.
            nativeApps_.set(index, builderForValue.build());
        }
        /**
         * <pre>
         *原生应用信息
         * </pre>
         *
         * <code>repeated .NativeApp nativeApps = 6;</code>
         */
        private void addNativeApps(NativeApp value) {
            // Null is refused; the value is appended at the end.
            Objects.requireNonNull(value);
            ensureNativeAppsIsMutable();
            nativeApps_.add(value);
        }
        /**
         * <pre>
         *原生应用信息
         * </pre>
         *
         * <code>repeated .NativeApp nativeApps = 6;</code>
         */
        private void addNativeApps(
                int index, NativeApp value) {
            Objects.requireNonNull(value);
            ensureNativeAppsIsMutable();
            // index may equal size, which appends.
            nativeApps_.add(index, value);
        }
        /**
         * <pre>
         *原生应用信息
         * </pre>
         *
         * <code>repeated .NativeApp nativeApps = 6;</code>
         */
        private void addNativeApps(
                NativeApp.Builder builderForValue) {
            ensureNativeAppsIsMutable();
            nativeApps_.add(builderForValue.build());
        }
        /**
         * <pre>
         *原生应用信息
         * </pre>
         *
         * <code>repeated .NativeApp nativeApps = 6;</code>
         */
        private void addNativeApps(
                int index, NativeApp.Builder builderForValue) {
            ensureNativeAppsIsMutable();
            nativeApps_.add(index, builderForValue.build());
        }
        /**
         * <pre>
         *原生应用信息
         * </pre>
         *
         * <code>repeated .NativeApp nativeApps = 6;</code>
         */
        private void addAllNativeApps(
                Iterable<? extends NativeApp> values) {
            // Appends in iteration order after copying; null elements are refused by
            // AbstractMessageLite.addAll.
            ensureNativeAppsIsMutable();
            AbstractMessageLite.addAll(
                    values, nativeApps_);
        }
        /**
         * <pre>
         *原生应用信息
         * </pre>
         *
         * <code>repeated .NativeApp nativeApps = 6;</code>
         */
        private void clearNativeApps() {
            // Swaps in the shared empty list rather than clearing in place.
            nativeApps_ = emptyProtobufList();
        }
        /**
         * <pre>
         *原生应用信息
         * </pre>
         *
         * <code>repeated .NativeApp nativeApps = 6;</code>
         */
        private void removeNativeApps(int index) {
            // Later entries shift down by one.
            ensureNativeAppsIsMutable();
            nativeApps_.remove(index);
        }

        public static final int BOOTCONFIG_FIELD_NUMBER = 7;
        /**
         * Sent as a single string; an empty value is not written.
         */
        private String bootConfig_;
        /**
         * <code>string bootConfig = 7;</code>
         * @return The bootConfig.
         */
        @Override
        public String getBootConfig() {
            return bootConfig_;
        }
        /**
         * <code>string bootConfig = 7;</code>
         * @return The bytes for bootConfig.
         */
        @Override
        public com.google.protobuf.ByteString
        getBootConfigBytes() {
            // Encodes on every call; no bytes are cached.
            return com.google.protobuf.ByteString.copyFromUtf8(bootConfig_);
        }
        /**
         * <code>string bootConfig = 7;</code>
         * @param value The bootConfig to set.
         */
        private void setBootConfig(
                String value) {
            // Null throws before assignment.
            Objects.requireNonNull(value);

            bootConfig_ = value;
        }
        /**
         * <code>string bootConfig = 7;</code>
         */
        private void clearBootConfig() {

            // Restores "", which writeTo then skips.
            bootConfig_ = getDefaultInstance().getBootConfig();
        }
        /**
         * <code>string bootConfig = 7;</code>
         * @param value The bytes for bootConfig to set.
         */
        private void setBootConfigBytes(
                com.google.protobuf.ByteString value) {
            Objects.requireNonNull(value);
            // Invalid UTF-8 is refused; the previous value is kept.
            checkByteStringIsUtf8(value);
            bootConfig_ = value.toStringUtf8();

        }

        public static final int NEXTSYNCINTERVAL_FIELD_NUMBER = 8;
        /**
         * A plain int with no unit enforced here. 0 means unset on the wire.
         */
        private int nextSyncInterval_;
        /**
         * <code>int32 nextSyncInterval = 8;</code>
         * @return The nextSyncInterval.
         */
        @Override
        public int getNextSyncInterval() {
            return nextSyncInterval_;
        }
        /**
         * <code>int32 nextSyncInterval = 8;</code>
         * @param value The nextSyncInterval to set.
         */
        private void setNextSyncInterval(int value) {

            // Any int is accepted, negatives included; 0 is not written.
            nextSyncInterval_ = value;
        }
        /**
         * <code>int32 nextSyncInterval = 8;</code>
         */
        private void clearNextSyncInterval() {

            // After clearing, the field is omitted from the output.
            nextSyncInterval_ = 0;
        }

        public static final int LITETINYAPPS_FIELD_NUMBER = 9;
        /**
         * Field 9. It is separate from tinyApps (field 5), and each list keeps its own order.
         */
        private Internal.ProtobufList<LiteTinyApp> liteTinyApps_;
        /**
         * <code>repeated .LiteTinyApp liteTinyApps = 9;</code>
         */
        @Override
        public List<LiteTinyApp> getLiteTinyAppsList() {
            // Returns the field's own list; on a built message it is frozen.
            return liteTinyApps_;
        }
        /**
         * <code>repeated .LiteTinyApp liteTinyApps = 9;</code>
         */
        public List<? extends LiteTinyAppOrBuilder>
        getLiteTinyAppsOrBuilderList() {
            return liteTinyApps_;
        }
        /**
         * <code>repeated .LiteTinyApp liteTinyApps = 9;</code>
         */
        @Override
        public int getLiteTinyAppsCount() {
            return liteTinyApps_.size();
        }
        /**
         * <code>repeated .LiteTinyApp liteTinyApps = 9;</code>
         */
        @Override
        public LiteTinyApp getLiteTinyApps(int index) {
            // Throws IndexOutOfBoundsException outside [0, size).
            return liteTinyApps_.get(index);
        }
        /**
         * <code>repeated .LiteTinyApp liteTinyApps = 9;</code>
         */
        public LiteTinyAppOrBuilder getLiteTinyAppsOrBuilder(
                int index) {
            return liteTinyApps_.get(index);
        }
        /**
         * Copies a shared or frozen list before the first change, so other holders of the old list
         * are unaffected.
         */
        private void ensureLiteTinyAppsIsMutable() {
            Internal.ProtobufList<LiteTinyApp> tmp =
                    liteTinyApps_;
            if (!tmp.isModifiable()) {
                liteTinyApps_ =
                        GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        /**
         * <code>repeated .LiteTinyApp liteTinyApps = 9;</code>
         */
        private void setLiteTinyApps(
                int index, LiteTinyApp value) {
            // Null is refused before the list is copied.
            Objects.requireNonNull(value);
            ensureLiteTinyAppsIsMutable();
            liteTinyApps_.set(index, value);
        }
        /**
         * <code>repeated .LiteTinyApp liteTinyApps = 9;</code>
         */
        private void setLiteTinyApps(
                int index, LiteTinyApp.Builder builderForValue) {
            ensureLiteTinyAppsIsMutable();
            // Stores a snapshot built now from the builder.
            liteTinyApps_.set(index, builderForValue.build());
        }
        /**
         * <code>repeated .LiteTinyApp liteTinyApps = 9;</code>
         */
        private void addLiteTinyApps(LiteTinyApp value) {
            // Null is refused; the value is appended.
            Objects.requireNonNull(value);
            ensureLiteTinyAppsIsMutable();
            liteTinyApps_.add(value);
        }
        /**
         * <code>repeated .LiteTinyApp liteTinyApps = 9;</code>
         */
        private void addLiteTinyApps(
                int index, LiteTinyApp value) {
            Objects.requireNonNull(value);
            ensureLiteTinyAppsIsMutable();
            // index may equal size, which appends.
            liteTinyApps_.add(index, value);
        }
        /**
         * <code>repeated .LiteTinyApp liteTinyApps = 9;</code>
         */
        private void addLiteTinyApps(
                LiteTinyApp.Builder builderForValue) {
            ensureLiteTinyAppsIsMutable();
            liteTinyApps_.add(builderForValue.build());
        }
        /**
         * <code>repeated .LiteTinyApp liteTinyApps = 9;</code>
         */
        private void addLiteTinyApps(
                int index, LiteTinyApp.Builder builderForValue) {
            ensureLiteTinyAppsIsMutable();
            liteTinyApps_.add(index, builderForValue.build());
        }
        /**
         * <code>repeated .LiteTinyApp liteTinyApps = 9;</code>
         */
        private void addAllLiteTinyApps(
                Iterable<? extends LiteTinyApp> values) {
            // Appends in iteration order after copying; null elements are refused.
            ensureLiteTinyAppsIsMutable();
            AbstractMessageLite.addAll(
                    values, liteTinyApps_);
        }
        /**
         * <code>repeated .LiteTinyApp liteTinyApps = 9;</code>
         */
        private void clearLiteTinyApps() {
            // Swaps in the shared empty list rather than clearing in place.
            liteTinyApps_ = emptyProtobufList();
        }
        /**
         * <code>repeated .LiteTinyApp liteTinyApps = 9;</code>
         */
        private void removeLiteTinyApps(int index) {
            // Later entries shift down by one.
            ensureLiteTinyAppsIsMutable();
            liteTinyApps_.remove(index);
        }

        public static final int BASEINFOS_FIELD_NUMBER = 10;
        /**
         * Key/value entries. Nothing here enforces unique keys, so duplicates survive parsing and
         * serialization in order.
         */
        private Internal.ProtobufList<BaseInfo> baseInfos_;
        /**
         * <code>repeated .BaseInfo baseInfos = 10;</code>
         */
        @Override
        public List<BaseInfo> getBaseInfosList() {
            // Returns the field's own list; on a built message it is frozen.
            return baseInfos_;
        }
        /**
         * <code>repeated .BaseInfo baseInfos = 10;</code>
         */
        public List<? extends BaseInfoOrBuilder>
        getBaseInfosOrBuilderList() {
            return baseInfos_;
        }
        /**
         * <code>repeated .BaseInfo baseInfos = 10;</code>
         */
        @Override
        public int getBaseInfosCount() {
            return baseInfos_.size();
        }
        /**
         * <code>repeated .BaseInfo baseInfos = 10;</code>
         */
        @Override
        public BaseInfo getBaseInfos(int index) {
            // Throws IndexOutOfBoundsException outside [0, size).
            return baseInfos_.get(index);
        }
        /**
         * <code>repeated .BaseInfo baseInfos = 10;</code>
         */
        public BaseInfoOrBuilder getBaseInfosOrBuilder(
                int index) {
            return baseInfos_.get(index);
        }
        /**
         * Copies a shared or frozen list before the first change, so other holders of the old list
         * are unaffected.
         */
        private void ensureBaseInfosIsMutable() {
            Internal.ProtobufList<BaseInfo> tmp =
                    baseInfos_;
            if (!tmp.isModifiable()) {
                baseInfos_ =
                        GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        /**
         * <code>repeated .BaseInfo baseInfos = 10;</code>
         */
        private void setBaseInfos(
                int index, BaseInfo value) {
            // Null is refused before the list is copied.
            Objects.requireNonNull(value);
            ensureBaseInfosIsMutable();
            baseInfos_.set(index, value);
        }
        /**
         * <code>repeated .BaseInfo baseInfos = 10;</code>
         */
        private void setBaseInfos(
                int index, BaseInfo.Builder builderForValue) {
            ensureBaseInfosIsMutable();
            // Stores a snapshot built now from the builder.
            baseInfos_.set(index, builderForValue.build());
        }
        /**
         * <code>repeated .BaseInfo baseInfos = 10;</code>
         */
        private void addBaseInfos(BaseInfo value) {
            // Null is refused; the value is appended.
            Objects.requireNonNull(value);
            ensureBaseInfosIsMutable();
            baseInfos_.add(value);
        }
        /**
         * <code>repeated .BaseInfo baseInfos = 10;</code>
         */
        private void addBaseInfos(
                int index, BaseInfo value) {
            Objects.requireNonNull(value);
            ensureBaseInfosIsMutable();
            // index may equal size, which appends.
            baseInfos_.add(index, value);
        }
        /**
         * <code>repeated .BaseInfo baseInfos = 10;</code>
         */
        private void addBaseInfos(
                BaseInfo.Builder builderForValue) {
            ensureBaseInfosIsMutable();
            baseInfos_.add(builderForValue.build());
        }
        /**
         * <code>repeated .BaseInfo baseInfos = 10;</code>
         */
        private void addBaseInfos(
                int index, BaseInfo.Builder builderForValue) {
            ensureBaseInfosIsMutable();
            baseInfos_.add(index, builderForValue.build());
        }
        /**
         * <code>repeated .BaseInfo baseInfos = 10;</code>
         */
        private void addAllBaseInfos(
                Iterable<? extends BaseInfo> values) {
            // Appends in iteration order after copying; null elements are refused.
            ensureBaseInfosIsMutable();
            AbstractMessageLite.addAll(
                    values, baseInfos_);
        }
        /**
         * <code>repeated .BaseInfo baseInfos = 10;</code>
         */
        private void clearBaseInfos() {
            // Swaps in the shared empty list rather than clearing in place.
            baseInfos_ = emptyProtobufList();
        }
        /**
         * <code>repeated .BaseInfo baseInfos = 10;</code>
         */
        private void removeBaseInfos(int index) {
            // Later entries shift down by one.
            ensureBaseInfosIsMutable();
            baseInfos_.remove(index);
        }

        /**
         * Writes in ascending field-number order (nativeApps, field 6, comes before bootConfig,
         * field 7), then the unknown fields. Must match getSerializedSize step for step.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {

            if (code_ != 0) {
                output.writeInt32(1, code_);
            }
            if (!msg_.isEmpty()) {
                output.writeString(2, getMsg());
            }
            if (mainAppType_ != 0) {
                output.writeInt32(3, mainAppType_);
            }
            if (!mainAppId_.isEmpty()) {
                output.writeString(4, getMainAppId());
            }
            // Each entry goes out as its own field-5 record: tag byte 0x2A, a length varint, then
            // the entry's bytes. An empty list writes nothing at all.
            for (int i = 0; i < tinyApps_.size(); i++) {
                output.writeMessage(5, tinyApps_.get(i));
            }
            // Field-6 records start with tag byte 0x32.
            for (int i = 0; i < nativeApps_.size(); i++) {
                output.writeMessage(6, nativeApps_.get(i));
            }
            if (!bootConfig_.isEmpty()) {
                output.writeString(7, getBootConfig());
            }
            if (nextSyncInterval_ != 0) {
                output.writeInt32(8, nextSyncInterval_);
            }
            // Field-9 records start with tag byte 0x4A.
            for (int i = 0; i < liteTinyApps_.size(); i++) {
                output.writeMessage(9, liteTinyApps_.get(i));
            }
            // Field-10 records start with tag byte 0x52.
            for (int i = 0; i < baseInfos_.size(); i++) {
                output.writeMessage(10, baseInfos_.get(i));
            }
            // Unknown fields preserved from parsing are written last.
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // The size is computed once and cached; -1 means not computed yet. No setter resets
            // the cache, so fields must not change after the first call.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (code_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(1, code_);
            }
            if (!msg_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(2, getMsg());
            }
            if (mainAppType_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(3, mainAppType_);
            }
            if (!mainAppId_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(4, getMainAppId());
            }
            // Example: a TinyApp whose body is 20 bytes adds 1 tag byte + 1 length byte + 20 = 22.
            // A 200-byte body needs a 2-byte length, giving 203.
            for (int i = 0; i < tinyApps_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(5, tinyApps_.get(i));
            }
            for (int i = 0; i < nativeApps_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(6, nativeApps_.get(i));
            }
            if (!bootConfig_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(7, getBootConfig());
            }
            // Example: nextSyncInterval 60 costs 2 bytes, one tag byte and one value byte.
            if (nextSyncInterval_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(8, nextSyncInterval_);
            }
            for (int i = 0; i < liteTinyApps_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(9, liteTinyApps_.get(i));
            }
            for (int i = 0; i < baseInfos_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(10, baseInfos_.get(i));
            }
            // Unknown fields are counted too, matching writeTo.
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Parsing goes through the default instance's parser. Malformed input or invalid UTF-8 in
         * any field, including nested entries, throws InvalidProtocolBufferException.
         */
        public static DistributionAppQueryResponse parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        /**
         * The registry is passed down to every nested entry parser; null is rejected in
         * MERGE_FROM_STREAM.
         */
        public static DistributionAppQueryResponse parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static DistributionAppQueryResponse parseFrom(
                com.google.protobuf.ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static DistributionAppQueryResponse parseFrom(
                com.google.protobuf.ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static DistributionAppQueryResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static DistributionAppQueryResponse parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        /**
         * Reads the stream to its end as one response; use parseDelimitedFrom for several on one
         * stream.
         */
        public static DistributionAppQueryResponse parseFrom(
                InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static DistributionAppQueryResponse parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix and then that many bytes. Returns null if the stream is
         * already at its end.
         */
        public static DistributionAppQueryResponse parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static DistributionAppQueryResponse parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Reads from the current position up to the end or current limit of the stream.
         */
        public static DistributionAppQueryResponse parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static DistributionAppQueryResponse parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * The builder starts with empty lists and default scalars.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        /**
         * The builder starts with prototype's values; prototype itself is never changed by later
         * builder calls.
         */
        public static Builder newBuilder(DistributionAppQueryResponse prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * Protobuf type {@code DistributionAppQueryResponse}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        DistributionAppQueryResponse, Builder> implements
                // @@protoc_insertion_point(builder_implements:DistributionAppQueryResponse)
                DistributionAppQueryResponseOrBuilder {
            /**
             * DEFAULT_INSTANCE is the template; edits go to the inherited instance field.
             */
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>int32 code = 1;</code>
             * @return The code.
             */
            @Override
            public int getCode() {
                return instance.getCode();
            }
            /**
             * <code>int32 code = 1;</code>
             * @param value The code to set.
             * @return This builder for chaining.
             */
            public Builder setCode(int value) {
                // copyOnWrite first, so a response already returned by build() keeps its old code.
                copyOnWrite();
                instance.setCode(value);
                return this;
            }
            /**
             * <code>int32 code = 1;</code>
             * @return This builder for chaining.
             */
            public Builder clearCode() {
                copyOnWrite();
                instance.clearCode();
                return this;
            }

            /**
             * <pre>
             *提示信息
             * </pre>
             *
             * <code>string msg = 2;</code>
             * @return The msg.
             */
            @Override
            public String getMsg() {
                return instance.getMsg();
            }
            /**
             * <pre>
             *提示信息
             * </pre>
             *
             * <code>string msg = 2;</code>
             * @return The bytes for msg.
             */
            @Override
            public com.google.protobuf.ByteString
            getMsgBytes() {
                return instance.getMsgBytes();
            }
            /**
             * <pre>
             *提示信息
             * </pre>
             *
             * <code>string msg = 2;</code>
             * @param value The msg to set.
             * @return This builder for chaining.
             */
            public Builder setMsg(
                    String value) {
                // Copy first; a null value then throws and leaves the builder's msg unchanged.
                copyOnWrite();
                instance.setMsg(value);
                return this;
            }
            /**
             * <pre>
             *提示信息
             * </pre>
             *
             * <code>string msg = 2;</code>
             * @return This builder for chaining.
             */
            public Builder clearMsg() {
                copyOnWrite();
                instance.clearMsg();
                return this;
            }
            /**
             * <pre>
             *提示信息
             * </pre>
             *
             * <code>string msg = 2;</code>
             * @param value The bytes for msg to set.
             * @return This builder for chaining.
             */
            public Builder setMsgBytes(
                    com.google.protobuf.ByteString value) {
                // Invalid UTF-8 throws and leaves the previous msg in place.
                copyOnWrite();
                instance.setMsgBytes(value);
                return this;
            }

            /**
             * <code>int32 mainAppType = 3;</code>
             * @return The mainAppType.
             */
            @Override
            public int getMainAppType() {
                return instance.getMainAppType();
            }
            /**
             * <code>int32 mainAppType = 3;</code>
             * @param value The mainAppType to set.
             * @return This builder for chaining.
             */
            public Builder setMainAppType(int value) {
                // Copy first, so built messages are unaffected.
                copyOnWrite();
                instance.setMainAppType(value);
                return this;
            }
            /**
             * <code>int32 mainAppType = 3;</code>
             * @return This builder for chaining.
             */
            public Builder clearMainAppType() {
                copyOnWrite();
                instance.clearMainAppType();
                return this;
            }

            /**
             * <code>string mainAppId = 4;</code>
             * @return The mainAppId.
             */
            @Override
            public String getMainAppId() {
                return instance.getMainAppId();
            }
            /**
             * <code>string mainAppId = 4;</code>
             * @return The bytes for mainAppId.
             */
            @Override
            public com.google.protobuf.ByteString
            getMainAppIdBytes() {
                return instance.getMainAppIdBytes();
            }
            /**
             * <code>string mainAppId = 4;</code>
             * @param value The mainAppId to set.
             * @return This builder for chaining.
             */
            public Builder setMainAppId(
                    String value) {
                // Copy first; null throws and leaves the previous value in place.
                copyOnWrite();
                instance.setMainAppId(value);
                return this;
            }
            /**
             * <code>string mainAppId = 4;</code>
             * @return This builder for chaining.
             */
            public Builder clearMainAppId() {
                copyOnWrite();
                instance.clearMainAppId();
                return this;
            }
            /**
             * <code>string mainAppId = 4;</code>
             * @param value The bytes for mainAppId to set.
             * @return This builder for chaining.
             */
            public Builder setMainAppIdBytes(
                    com.google.protobuf.ByteString value) {
                // Invalid UTF-8 throws; the previous value stays.
                copyOnWrite();
                instance.setMainAppIdBytes(value);
                return this;
            }

            /**
             * <pre>
             *小程序信息
             * </pre>
             *
             * <code>repeated .TinyApp tinyApps = 5;</code>
             */
            @Override
            public List<TinyApp> getTinyAppsList() {
                // The unmodifiable wrapper blocks changes through the returned list. Changes must
                // go through the builder methods so that copyOnWrite runs first.
                return Collections.unmodifiableList(
                        instance.getTinyAppsList());
            }
            /**
             * <pre>
             *小程序信息
             * </pre>
             *
             * <code>repeated .TinyApp tinyApps = 5;</code>
             */
            @Override
            public int getTinyAppsCount() {
                return instance.getTinyAppsCount();
            }/**
             * <pre>
             *小程序信息
             * </pre>
             *
             * <code>repeated .TinyApp tinyApps = 5;</code>
             */
            @Override
            public TinyApp getTinyApps(int index) {
                // Throws IndexOutOfBoundsException outside [0, size).
                return instance.getTinyApps(index);
            }
            /**
             * <pre>
             *小程序信息
             * </pre>
             *
             * <code>repeated .TinyApp tinyApps = 5;</code>
             */
            public Builder setTinyApps(
                    int index, TinyApp value) {
                // Copy first; the message setter then rejects null and out-of-range indexes.
                copyOnWrite();
                instance.setTinyApps(index, value);
                return this;
            }
            /**
             * <pre>
             *小程序信息
             * </pre>
             *
             * <code>repeated .TinyApp tinyApps = 5;</code>
             */
            public Builder setTinyApps(
                    int index, TinyApp.Builder builderForValue) {
                // The builder argument is built immediately, so its later changes are not seen.
                copyOnWrite();
                instance.setTinyApps(index, builderForValue);
                return this;
            }
            /**
             * <pre>
             *小程序信息
             * </pre>
             *
             * <code>repeated .TinyApp tinyApps = 5;</code>
             */
            public Builder addTinyApps(TinyApp value) {
                // Copy first, then append; null is refused.
                copyOnWrite();
                instance.addTinyApps(value);
                return this;
            }
            /**
             * <pre>
             *小程序信息
             * </pre>
             *
             * <code>repeated .TinyApp tinyApps = 5;</code>
             */
            public Builder addTinyApps(
                    int index, TinyApp value) {
                // index may equal the current count, which appends.
                copyOnWrite();
                instance.addTinyApps(index, value);
                return this;
            }
            /**
             * <pre>
             *小程序信息
             * </pre>
             *
             * <code>repeated .TinyApp tinyApps = 5;</code>
             */
            public Builder addTinyApps(
                    TinyApp.Builder builderForValue) {
                copyOnWrite();
                instance.addTinyApps(builderForValue);
                return this;
            }
            /**
             * <pre>
             *小程序信息
             * </pre>
             *
             * <code>repeated .TinyApp tinyApps = 5;</code>
             */
            public Builder addTinyApps(
                    int index, TinyApp.Builder builderForValue) {
                copyOnWrite();
                instance.addTinyApps(index, builderForValue);
                return this;
            }
            /**
             * <pre>
             *小程序信息
             * </pre>
             *
             * <code>repeated .TinyApp tinyApps = 5;</code>
             */
            public Builder addAllTinyApps(
                    Iterable<? extends TinyApp> values) {
                // Copy first, then append all in iteration order; null elements are refused.
                copyOnWrite();
                instance.addAllTinyApps(values);
                return this;
            }
            /**
             * <pre>
             *小程序信息
             * </pre>
             *
             * <code>repeated .TinyApp tinyApps = 5;</code>
             */
            public Builder clearTinyApps() {
                // Copy first, so built messages keep their entries.
                copyOnWrite();
                instance.clearTinyApps();
                return this;
            }
            /**
             * <pre>
             *小程序信息
             * </pre>
             *
             * <code>repeated .TinyApp tinyApps = 5;</code>
             */
            public Builder removeTinyApps(int index) {
                // Copy first; later entries shift down by one.
                copyOnWrite();
                instance.removeTinyApps(index);
                return this;
            }

            /**
             * <pre>
             *原生应用信息
             * </pre>
             *
             * <code>repeated .NativeApp nativeApps = 6;</code>
             */
            @Override
            public List<NativeApp> getNativeAppsList() {
                // Read-only wrapper; change entries only through the builder methods.
                return Collections.unmodifiableList(
                        instance.getNativeAppsList());
            }
            /**
             * <pre>
             *原生应用信息
             * </pre>
             *
             * <code>repeated .NativeApp nativeApps = 6;</code>
             */
            @Override
            public int getNativeAppsCount() {
                return instance.getNativeAppsCount();
            }/**
             * <pre>
             *原生应用信息
             * </pre>
             *
             * <code>repeated .NativeApp nativeApps = 6;</code>
             */
            @Override
            public NativeApp getNativeApps(int index) {
                return instance.getNativeApps(index);
            }
            /**
             * <pre>
             *原生应用信息
             * </pre>
             *
             * <code>repeated .NativeApp nativeApps = 6;</code>
             */
            public Builder setNativeApps(
                    int index, NativeApp value) {
                // Copy first; null and out-of-range indexes are refused by the message setter.
                copyOnWrite();
                instance.setNativeApps(index, value);
                return this;
            }
            /**
             * <pre>
             *原生应用信息
             * </pre>
             *
             * <code>repeated .NativeApp nativeApps = 6;</code>
             */
            public Builder setNativeApps(
                    int index, NativeApp.Builder builderForValue) {
                copyOnWrite();
                instance.setNativeApps(index, builderForValue);
                return this;
            }
            /**
             * <pre>
             *原生应用信息
             * </pre>
             *
             * <code>repeated .NativeApp nativeApps = 6;</code>
             */
            public Builder addNativeApps(NativeApp value) {
                // Copy first, then append; null is refused.
                copyOnWrite();
                instance.addNativeApps(value);
                return this;
            }
            /**
             * <pre>
             *原生应用信息
             * </pre>
             *
             * <code>repeated .NativeApp nativeApps = 6;</code>
             */
            public Builder addNativeApps(
                    int index, NativeApp value) {
                copyOnWrite();
                instance.addNativeApps(index, value);
                return this;
            }
            /**
             * <pre>
             *原生应用信息
             * </pre>
             *
             * <code>repeated .NativeApp nativeApps = 6;</code>
             */
            public Builder addNativeApps(
                    NativeApp.Builder builderForValue) {
                copyOnWrite();
                instance.addNativeApps(builderForValue);
                return this;
            }
            /**
             * <pre>
             *原生应用信息
             * </pre>
             *
             * <code>repeated .NativeApp nativeApps = 6;</code>
             */
            public Builder addNativeApps(
                    int index, NativeApp.Builder builderForValue) {
                copyOnWrite();
                instance.addNativeApps(index, builderForValue);
                return this;
            }
            /**
             * <pre>
             *原生应用信息
             * </pre>
             *
             * <code>repeated .NativeApp nativeApps = 6;</code>
             */
            public Builder addAllNativeApps(
                    Iterable<? extends NativeApp> values) {
                // Copy first, then append all in order; null elements are refused.
                copyOnWrite();
                instance.addAllNativeApps(values);
                return this;
            }
            /**
             * <pre>
             *原生应用信息
             * </pre>
             *
             * <code>repeated .NativeApp nativeApps = 6;</code>
             */
            public Builder clearNativeApps() {
                // Copy first, so built messages keep their entries.
                copyOnWrite();
                instance.clearNativeApps();
                return this;
            }
            /**
             * <pre>
             *原生应用信息
             * </pre>
             *
             * <code>repeated .NativeApp nativeApps = 6;</code>
             */
            public Builder removeNativeApps(int index) {
                copyOnWrite();
                instance.removeNativeApps(index);
                return this;
            }

            /**
             * <code>string bootConfig = 7;</code>
             * @return The bootConfig.
             */
            @Override
            public String getBootConfig() {
                return instance.getBootConfig();
            }
            /**
             * <code>string bootConfig = 7;</code>
             * @return The bytes for bootConfig.
             */
            @Override
            public com.google.protobuf.ByteString
            getBootConfigBytes() {
                return instance.getBootConfigBytes();
            }
            /**
             * <code>string bootConfig = 7;</code>
             * @param value The bootConfig to set.
             * @return This builder for chaining.
             */
            public Builder setBootConfig(
                    String value) {
                // Copy first; null throws and leaves bootConfig unchanged.
                copyOnWrite();
                instance.setBootConfig(value);
                return this;
            }
            /**
             * <code>string bootConfig = 7;</code>
             * @return This builder for chaining.
             */
            public Builder clearBootConfig() {
                copyOnWrite();
                instance.clearBootConfig();
                return this;
            }
            /**
             * <code>string bootConfig = 7;</code>
             * @param value The bytes for bootConfig to set.
             * @return This builder for chaining.
             */
            public Builder setBootConfigBytes(
                    com.google.protobuf.ByteString value) {
                // Invalid UTF-8 throws; the previous value stays.
                copyOnWrite();
                instance.setBootConfigBytes(value);
                return this;
            }

            /**
             * <code>int32 nextSyncInterval = 8;</code>
             * @return The nextSyncInterval.
             */
            @Override
            public int getNextSyncInterval() {
                return instance.getNextSyncInterval();
            }
            /**
             * <code>int32 nextSyncInterval = 8;</code>
             * @param value The nextSyncInterval to set.
             * @return This builder for chaining.
             */
            public Builder setNextSyncInterval(int value) {
                // Copy first, so built messages keep their interval.
                copyOnWrite();
                instance.setNextSyncInterval(value);
                return this;
            }
            /**
             * <code>int32 nextSyncInterval = 8;</code>
             * @return This builder for chaining.
             */
            public Builder clearNextSyncInterval() {
                copyOnWrite();
                instance.clearNextSyncInterval();
                return this;
            }

            /**
             * <code>repeated .LiteTinyApp liteTinyApps = 9;</code>
             */
            @Override
            public List<LiteTinyApp> getLiteTinyAppsList() {
                // Read-only wrapper; change entries only through the builder methods.
                return Collections.unmodifiableList(
                        instance.getLiteTinyAppsList());
            }
            /**
             * <code>repeated .LiteTinyApp liteTinyApps = 9;</code>
             */
            @Override
            public int getLiteTinyAppsCount() {
                return instance.getLiteTinyAppsCount();
            }/**
             * <code>repeated .LiteTinyApp liteTinyApps = 9;</code>
             */
            @Override
            public LiteTinyApp getLiteTinyApps(int index) {
                return instance.getLiteTinyApps(index);
            }
            /**
             * <code>repeated .LiteTinyApp liteTinyApps = 9;</code>
             */
            public Builder setLiteTinyApps(
                    int index, LiteTinyApp value) {
                // Copy first; null and out-of-range indexes are refused by the message setter.
                copyOnWrite();
                instance.setLiteTinyApps(index, value);
                return this;
            }
            /**
             * <code>repeated .LiteTinyApp liteTinyApps = 9;</code>
             */
            public Builder setLiteTinyApps(
                    int index, LiteTinyApp.Builder builderForValue) {
                copyOnWrite();
                instance.setLiteTinyApps(index, builderForValue);
                return this;
            }
            /**
             * <code>repeated .LiteTinyApp liteTinyApps = 9;</code>
             */
            public Builder addLiteTinyApps(LiteTinyApp value) {
                // Copy first, then append; null is refused.
                copyOnWrite();
                instance.addLiteTinyApps(value);
                return this;
            }
            /**
             * <code>repeated .LiteTinyApp liteTinyApps = 9;</code>
             */
            public Builder addLiteTinyApps(
                    int index, LiteTinyApp value) {
                copyOnWrite();
                instance.addLiteTinyApps(index, value);
                return this;
            }
            /**
             * <code>repeated .LiteTinyApp liteTinyApps = 9;</code>
             */
            public Builder addLiteTinyApps(
                    LiteTinyApp.Builder builderForValue) {
                copyOnWrite();
                instance.addLiteTinyApps(builderForValue);
                return this;
            }
            /**
             * <code>repeated .LiteTinyApp liteTinyApps = 9;</code>
             */
            public Builder addLiteTinyApps(
                    int index, LiteTinyApp.Builder builderForValue) {
                copyOnWrite();
                instance.addLiteTinyApps(index, builderForValue);
                return this;
            }
            /**
             * <code>repeated .LiteTinyApp liteTinyApps = 9;</code>
             */
            public Builder addAllLiteTinyApps(
                    Iterable<? extends LiteTinyApp> values) {
                // Copy first, then append all in order; null elements are refused.
                copyOnWrite();
                instance.addAllLiteTinyApps(values);
                return this;
            }
            /**
             * <code>repeated .LiteTinyApp liteTinyApps = 9;</code>
             */
            public Builder clearLiteTinyApps() {
                copyOnWrite();
                instance.clearLiteTinyApps();
                return this;
            }
            /**
             * <code>repeated .LiteTinyApp liteTinyApps = 9;</code>
             */
            public Builder removeLiteTinyApps(int index) {
                copyOnWrite();
                instance.removeLiteTinyApps(index);
                return this;
            }

            /**
             * <code>repeated .BaseInfo baseInfos = 10;</code>
             */
            @Override
            public List<BaseInfo> getBaseInfosList() {
                // Read-only wrapper; change entries only through the builder methods.
                return Collections.unmodifiableList(
                        instance.getBaseInfosList());
            }
            /**
             * <code>repeated .BaseInfo baseInfos = 10;</code>
             */
            @Override
            public int getBaseInfosCount() {
                return instance.getBaseInfosCount();
            }/**
             * <code>repeated .BaseInfo baseInfos = 10;</code>
             */
            @Override
            public BaseInfo getBaseInfos(int index) {
                return instance.getBaseInfos(index);
            }
            /**
             * <code>repeated .BaseInfo baseInfos = 10;</code>
             */
            public Builder setBaseInfos(
                    int index, BaseInfo value) {
                // Copy first; null and out-of-range indexes are refused by the message setter.
                copyOnWrite();
                instance.setBaseInfos(index, value);
                return this;
            }
            /**
             * <code>repeated .BaseInfo baseInfos = 10;</code>
             */
            public Builder setBaseInfos(
                    int index, BaseInfo.Builder builderForValue) {
                copyOnWrite();
                instance.setBaseInfos(index, builderForValue);
                return this;
            }
            /**
             * <code>repeated .BaseInfo baseInfos = 10;</code>
             */
            public Builder addBaseInfos(BaseInfo value) {
                // Copy first, then append; null is refused.
                copyOnWrite();
                instance.addBaseInfos(value);
                return this;
            }
            /**
             * <code>repeated .BaseInfo baseInfos = 10;</code>
             */
            public Builder addBaseInfos(
                    int index, BaseInfo value) {
                copyOnWrite();
                instance.addBaseInfos(index, value);
                return this;
            }
            /**
             * <code>repeated .BaseInfo baseInfos = 10;</code>
             */
            public Builder addBaseInfos(
                    BaseInfo.Builder builderForValue) {
                copyOnWrite();
                instance.addBaseInfos(builderForValue);
                return this;
            }
            /**
             * <code>repeated .BaseInfo baseInfos = 10;</code>
             */
            public Builder addBaseInfos(
                    int index, BaseInfo.Builder builderForValue) {
                copyOnWrite();
                instance.addBaseInfos(index, builderForValue);
                return this;
            }
            /**
             * <code>repeated .BaseInfo baseInfos = 10;</code>
             */
            public Builder addAllBaseInfos(
                    Iterable<? extends BaseInfo> values) {
                // Copy first, then append all in order; null elements are refused.
                copyOnWrite();
                instance.addAllBaseInfos(values);
                return this;
            }
            /**
             * <code>repeated .BaseInfo baseInfos = 10;</code>
             */
            public Builder clearBaseInfos() {
                copyOnWrite();
                instance.clearBaseInfos();
                return this;
            }
            /**
             * <code>repeated .BaseInfo baseInfos = 10;</code>
             */
            public Builder removeBaseInfos(int index) {
                // Copy first; later entries shift down by one.
                copyOnWrite();
                instance.removeBaseInfos(index);
                return this;
            }

            // @@protoc_insertion_point(builder_scope:DistributionAppQueryResponse)
        }
        /**
         * The single hook used by the library base class for this type; each case handles one
         * MethodToInvoke.
         */
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    // A fresh mutable response with empty lists, used as the target for parsing
                    // and copying.
                    return new DistributionAppQueryResponse();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Freezing the four lists is what makes later list setters copy before
                    // changing anything. Strings and ints need no freezing.
                    tinyApps_.makeImmutable();
                    nativeApps_.makeImmutable();
                    liteTinyApps_.makeImmutable();
                    baseInfos_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    // Copies or merges each field from the other message
                    Visitor visitor = (Visitor) arg0;
                    DistributionAppQueryResponse other = (DistributionAppQueryResponse) arg1;
                    // Under a merge, other's non-default scalars replace ours and default ones
                    // leave ours alone.
                    code_ = visitor.visitInt(code_ != 0, code_, other.code_ != 0, other.code_);
                    msg_ = visitor.visitString(!msg_.isEmpty(), msg_, !other.msg_.isEmpty(), other.msg_);
                    mainAppType_ = visitor.visitInt(mainAppType_ != 0, mainAppType_,
                            other.mainAppType_ != 0, other.mainAppType_);
                    mainAppId_ = visitor.visitString(!mainAppId_.isEmpty(), mainAppId_,
                            !other.mainAppId_.isEmpty(), other.mainAppId_);
                    // Under a merge, other's entries are appended after ours; nothing is replaced
                    // or de-duplicated.
                    tinyApps_ = visitor.visitList(tinyApps_, other.tinyApps_);
                    nativeApps_ = visitor.visitList(nativeApps_, other.nativeApps_);
                    bootConfig_ = visitor.visitString(!bootConfig_.isEmpty(), bootConfig_,
                            !other.bootConfig_.isEmpty(), other.bootConfig_);
                    nextSyncInterval_ = visitor.visitInt(nextSyncInterval_ != 0, nextSyncInterval_,
                            other.nextSyncInterval_ != 0, other.nextSyncInterval_);
                    liteTinyApps_ = visitor.visitList(liteTinyApps_, other.liteTinyApps_);
                    baseInfos_ = visitor.visitList(baseInfos_, other.baseInfos_);
                    if (visitor == MergeFromVisitor.INSTANCE) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                // Lists grow by one entry for each occurrence read. Merging into a non-empty
                // response therefore extends its lists rather than replacing them.
                case MERGE_FROM_STREAM: {
                    // Reads fields by tag until the end of input or an unhandled group end
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    // A null registry fails here, before any byte is read.
                    Objects.requireNonNull(extensionRegistry);
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // 8 = (1 << 3) | 0, code as a varint. The last occurrence wins.
                                case 8: {
                                    code_ = input.readInt32();
                                    break;
                                }
                                // 18 = (2 << 3) | 2, msg. Invalid UTF-8 throws.
                                case 18: {
                                    msg_ = input.readStringRequireUtf8();
                                    break;
                                }
                                // 24 = (3 << 3) | 0, mainAppType as a varint.
                                case 24: {
                                    mainAppType_ = input.readInt32();
                                    break;
                                }
                                // 34 = (4 << 3) | 2, mainAppId.
                                case 34: {
                                    mainAppId_ = input.readStringRequireUtf8();
                                    break;
                                }
                                // 42 = (5 << 3) | 2, one TinyApp per occurrence. Its body is read
                                // inside a length limit by TinyApp's own parser.
                                case 42: {
                                    // The list may still be the frozen shared empty one, so it is
                                    // copied before the first add.
                                    if (!tinyApps_.isModifiable()) {
                                        tinyApps_ = GeneratedMessageLite.mutableCopy(tinyApps_);
                                    }
                                    tinyApps_.add(input.readMessage(TinyApp.parser(), extensionRegistry));
                                    break;
                                }
                                // 50 = (6 << 3) | 2, one NativeApp per occurrence.
                                case 50: {
                                    if (!nativeApps_.isModifiable()) {
                                        nativeApps_ = GeneratedMessageLite.mutableCopy(nativeApps_);
                                    }
                                    nativeApps_.add(input.readMessage(NativeApp.parser(), extensionRegistry));
                                    break;
                                }
                                // 58 = (7 << 3) | 2, bootConfig.
                                case 58: {
                                    bootConfig_ = input.readStringRequireUtf8();
                                    break;
                                }
                                // 64 = (8 << 3) | 0, nextSyncInterval as a varint.
                                case 64: {
                                    nextSyncInterval_ = input.readInt32();
                                    break;
                                }
                                // 74 = (9 << 3) | 2, one LiteTinyApp per occurrence.
                                case 74: {
                                    if (!liteTinyApps_.isModifiable()) {
                                        liteTinyApps_ = GeneratedMessageLite.mutableCopy(liteTinyApps_);
                                    }
                                    liteTinyApps_.add(input.readMessage(LiteTinyApp.parser(), extensionRegistry));
                                    break;
                                }
                                // 82 = (10 << 3) | 2, one BaseInfo per occurrence.
                                case 82: {
                                    if (!baseInfos_.isModifiable()) {
                                        baseInfos_ = GeneratedMessageLite.mutableCopy(baseInfos_);
                                    }
                                    baseInfos_.add(input.readMessage(BaseInfo.parser(), extensionRegistry));
                                    break;
                                }
                                // Any other tag, or a known number with the wrong wire type, is
                                // kept as an unknown field. An end-group tag ends this message.
                                default: {
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wrapped because dynamicMethod declares no checked exceptions; any
                        // entries already added stay in the unfinished message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // I/O failures become InvalidProtocolBufferException, keeping only the
                        // message text.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                    break;
                }
                // Falls through to the final return of DEFAULT_INSTANCE.
                case GET_DEFAULT_INSTANCE: {
                    break;
                }
                // Double-checked lazy creation; only one parser is ever stored in the volatile
                // PARSER.
                case GET_PARSER: {
                    com.google.protobuf.Parser<DistributionAppQueryResponse> parser = PARSER;
                    if (parser == null) {
                        synchronized (DistributionAppQueryResponse.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<DistributionAppQueryResponse>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                // There are no required fields, so every instance counts as initialized.
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
                default:
                    throw new UnsupportedOperationException();
            }
            // MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE end here.
            return DEFAULT_INSTANCE;
        }


        // @@protoc_insertion_point(class_scope:DistributionAppQueryResponse)
        private static final DistributionAppQueryResponse DEFAULT_INSTANCE;
        static {
            // Assigned before makeImmutable runs, so the frozen default instance, with its frozen
            // empty lists, is visible during that call.
            DistributionAppQueryResponse defaultInstance = new DistributionAppQueryResponse();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }

        /**
         * The shared all-default response; its lists are frozen and empty.
         */
        public static DistributionAppQueryResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Created lazily by GET_PARSER; volatile so the stored parser is fully visible to other
         * threads.
         */
        private static volatile com.google.protobuf.Parser<DistributionAppQueryResponse> PARSER;

        public static com.google.protobuf.Parser<DistributionAppQueryResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }


    /**
     * Read-only accessors shared by the response and its builder. The OrBuilder list views are
     * only offered on the message class.
     */
    public interface DistributionAppQueryResponseOrBuilder extends
            // @@protoc_insertion_point(interface_extends:DistributionAppQueryResponse)
            MessageLiteOrBuilder {

        /**
         * <code>int32 code = 1;</code>
         * @return The code.
         */
        int getCode();

        /**
         * <pre>
         *提示信息
         * </pre>
         *
         * <code>string msg = 2;</code>
         * @return The msg.
         */
        String getMsg();
        /**
         * <pre>
         *提示信息
         * </pre>
         *
         * <code>string msg = 2;</code>
         * @return The bytes for msg.
         */
        com.google.protobuf.ByteString
        getMsgBytes();

        /**
         * <code>int32 mainAppType = 3;</code>
         * @return The mainAppType.
         */
        int getMainAppType();

        /**
         * <code>string mainAppId = 4;</code>
         * @return The mainAppId.
         */
        String getMainAppId();
        /**
         * <code>string mainAppId = 4;</code>
         * @return The bytes for mainAppId.
         */
        com.google.protobuf.ByteString
        getMainAppIdBytes();

        /**
         * <pre>
         *小程序信息
         * </pre>
         *
         * <code>repeated .TinyApp tinyApps = 5;</code>
         */
        List<TinyApp>
        getTinyAppsList();
        /**
         * <pre>
         *小程序信息
         * </pre>
         *
         * <code>repeated .TinyApp tinyApps = 5;</code>
         */
        TinyApp getTinyApps(int index);
        /**
         * <pre>
         *小程序信息
         * </pre>
         *
         * <code>repeated .TinyApp tinyApps = 5;</code>
         */
        int getTinyAppsCount();

        /**
         * <pre>
         *原生应用信息
         * </pre>
         *
         * <code>repeated .NativeApp nativeApps = 6;</code>
         */
        List<NativeApp>
        getNativeAppsList();
        /**
         * <pre>
         *原生应用信息
         * </pre>
         *
         * <code>repeated .NativeApp nativeApps = 6;</code>
         */
        NativeApp getNativeApps(int index);
        /**
         * <pre>
         *原生应用信息
         * </pre>
         *
         * <code>repeated .NativeApp nativeApps = 6;</code>
         */
        int getNativeAppsCount();

        /**
         * <code>string bootConfig = 7;</code>
         * @return The bootConfig.
         */
        String getBootConfig();
        /**
         * <code>string bootConfig = 7;</code>
         * @return The bytes for bootConfig.
         */
        com.google.protobuf.ByteString
        getBootConfigBytes();

        /**
         * <code>int32 nextSyncInterval = 8;</code>
         * @return The nextSyncInterval.
         */
        int getNextSyncInterval();

        /**
         * <code>repeated .LiteTinyApp liteTinyApps = 9;</code>
         */
        List<LiteTinyApp>
        getLiteTinyAppsList();
        /**
         * <code>repeated .LiteTinyApp liteTinyApps = 9;</code>
         */
        LiteTinyApp getLiteTinyApps(int index);
        /**
         * <code>repeated .LiteTinyApp liteTinyApps = 9;</code>
         */
        int getLiteTinyAppsCount();

        /**
         * <code>repeated .BaseInfo baseInfos = 10;</code>
         */
        List<BaseInfo>
        getBaseInfosList();
        /**
         * <code>repeated .BaseInfo baseInfos = 10;</code>
         */
        BaseInfo getBaseInfos(int index);
        /**
         * <code>repeated .BaseInfo baseInfos = 10;</code>
         */
        int getBaseInfosCount();
    }

    /**
     * Protobuf type {@code TinyApp}
     */
    public static final class TinyApp extends
            com.google.protobuf.GeneratedMessageLite<
                    TinyApp, Builder> implements
            // @@protoc_insertion_point(message_implements:TinyApp)
            TinyAppOrBuilder {
        /**
         * Strings start as "" so the serializer's isEmpty() checks never meet null; action_ keeps
         * Java's default of 0.
         */
        private TinyApp() {
            appId_ = "";
            versionCode_ = "";
            taskId_ = "";
        }
        /**
         * Field numbers are the wire identities and must not change.
         */
        public static final int APPID_FIELD_NUMBER = 1;
        private String appId_;
        /**
         * <pre>
         *小程序ID
         * </pre>
         *
         * <code>string appId = 1;</code>
         * @return The appId.
         */
        @Override
        public String getAppId() {
            return appId_;
        }
        /**
         * <pre>
         *小程序ID
         * </pre>
         *
         * <code>string appId = 1;</code>
         * @return The bytes for appId.
         */
        @Override
        public com.google.protobuf.ByteString
        getAppIdBytes() {
            // Encodes on every call; no bytes are cached.
            return com.google.protobuf.ByteString.copyFromUtf8(appId_);
        }
        /**
         * <pre>
         *小程序ID
         * </pre>
         *
         * <code>string appId = 1;</code>
         * @param value The appId to set.
         */
        private void setAppId(
                String value) {
            // Null throws before assignment.
            Objects.requireNonNull(value);

            appId_ = value;
        }
        /**
         * <pre>
         *小程序ID
         * </pre>
         *
         * <code>string appId = 1;</code>
         */
        private void clearAppId() {

            // Restores "", which writeTo then skips.
            appId_ = getDefaultInstance().getAppId();
        }
        /**
         * <pre>
         *小程序ID
         * </pre>
         *
         * <code>string appId = 1;</code>
         * @param value The bytes for appId to set.
         */
        private void setAppIdBytes(
                com.google.protobuf.ByteString value) {
            Objects.requireNonNull(value);
            // Invalid UTF-8 is refused; the previous value stays.
            checkByteStringIsUtf8(value);
            appId_ = value.toStringUtf8();

        }

        public static final int VERSIONCODE_FIELD_NUMBER = 2;
        private String versionCode_;
        /**
         * <pre>
         *小程序版本号
         * </pre>
         *
         * <code>string versionCode = 2;</code>
         * @return The versionCode.
         */
        @Override
        public String getVersionCode() {
            return versionCode_;
        }
        /**
         * <pre>
         *小程序版本号
         * </pre>
         *
         * <code>string versionCode = 2;</code>
         * @return The bytes for versionCode.
         */
        @Override
        public com.google.protobuf.ByteString
        getVersionCodeBytes() {
            // Encodes on every call.
            return com.google.protobuf.ByteString.copyFromUtf8(versionCode_);
        }
        /**
         * <pre>
         *小程序版本号
         * </pre>
         *
         * <code>string versionCode = 2;</code>
         * @param value The versionCode to set.
         */
        private void setVersionCode(
                String value) {
            // Null throws before assignment.
            Objects.requireNonNull(value);

            versionCode_ = value;
        }
        /**
         * <pre>
         *小程序版本号
         * </pre>
         *
         * <code>string versionCode = 2;</code>
         */
        private void clearVersionCode() {

            // Restores "", which writeTo then skips.
            versionCode_ = getDefaultInstance().getVersionCode();
        }
        /**
         * <pre>
         *小程序版本号
         * </pre>
         *
         * <code>string versionCode = 2;</code>
         * @param value The bytes for versionCode to set.
         */
        private void setVersionCodeBytes(
                com.google.protobuf.ByteString value) {
            Objects.requireNonNull(value);
            // Invalid UTF-8 is refused; the previous value stays.
            checkByteStringIsUtf8(value);
            versionCode_ = value.toStringUtf8();

        }

        public static final int TASKID_FIELD_NUMBER = 3;
        private String taskId_;
        /**
         * <code>string taskId = 3;</code>
         * @return The taskId.
         */
        @Override
        public String getTaskId() {
            return taskId_;
        }
        /**
         * <code>string taskId = 3;</code>
         * @return The bytes for taskId.
         */
        @Override
        public com.google.protobuf.ByteString
        getTaskIdBytes() {
            // Encodes on every call.
            return com.google.protobuf.ByteString.copyFromUtf8(taskId_);
        }
        /**
         * <code>string taskId = 3;</code>
         * @param value The taskId to set.
         */
        private void setTaskId(
                String value) {
            // Null throws before assignment.
            Objects.requireNonNull(value);

            taskId_ = value;
        }
        /**
         * <code>string taskId = 3;</code>
         */
        private void clearTaskId() {

            // Restores "", which writeTo then skips.
            taskId_ = getDefaultInstance().getTaskId();
        }
        /**
         * <code>string taskId = 3;</code>
         * @param value The bytes for taskId to set.
         */
        private void setTaskIdBytes(
                com.google.protobuf.ByteString value) {
            Objects.requireNonNull(value);
            // Invalid UTF-8 is refused; the previous value stays.
            checkByteStringIsUtf8(value);
            taskId_ = value.toStringUtf8();

        }

        public static final int ACTION_FIELD_NUMBER = 4;
        private int action_;
        /**
         * <code>int32 action = 4;</code>
         * @return The action.
         */
        @Override
        public int getAction() {
            return action_;
        }
        /**
         * <code>int32 action = 4;</code>
         * @param value The action to set.
         */
        private void setAction(int value) {

            // Any int is accepted; 0 is not written, so it means unset on the wire.
            action_ = value;
        }
        /**
         * <code>int32 action = 4;</code>
         */
        private void clearAction() {

            // After clearing, the field is omitted from the output.
            action_ = 0;
        }

        /**
         * Writes fields 1 to 4 in order, then unknown fields. Must match getSerializedSize step
         * for step.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {

            // Empty strings are omitted, so "" and an absent value look the same to a reader.
            if (!appId_.isEmpty()) {
                output.writeString(1, getAppId());
            }
            if (!versionCode_.isEmpty()) {
                output.writeString(2, getVersionCode());
            }
            if (!taskId_.isEmpty()) {
                output.writeString(3, getTaskId());
            }
            // Example: action 2 goes out as tag byte 0x20 followed by 0x02.
            if (action_ != 0) {
                output.writeInt32(4, action_);
            }
            // Unknown fields kept from parsing are written back.
            unknownFields.writeTo(output);
        }

        /**
         * The size is cached after the first call; setters do not reset it.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (!appId_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(1, getAppId());
            }
            if (!versionCode_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(2, getVersionCode());
            }
            if (!taskId_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(3, getTaskId());
            }
            // A negative action costs 11 bytes: one tag byte plus a 10-byte sign-extended varint.
            if (action_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(4, action_);
            }
            // Unknown fields are counted too, matching writeTo.
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Goes through the default instance's parser. Invalid UTF-8 in any string field throws
         * InvalidProtocolBufferException.
         */
        public static TinyApp parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        /**
         * A null registry is rejected in MERGE_FROM_STREAM.
         */
        public static TinyApp parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static TinyApp parseFrom(
                com.google.protobuf.ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static TinyApp parseFrom(
                com.google.protobuf.ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static TinyApp parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static TinyApp parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        /**
         * Reads the stream to its end as one TinyApp.
         */
        public static TinyApp parseFrom(
                InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static TinyApp parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix and then the body. Returns null if the stream is already at
         * its end.
         */
        public static TinyApp parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static TinyApp parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static TinyApp parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static TinyApp parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * The builder starts with every field at its default.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        /**
         * The builder starts with prototype's values; prototype is not changed later.
         */
        public static Builder newBuilder(TinyApp prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * Protobuf type {@code TinyApp}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        TinyApp, Builder> implements
                // @@protoc_insertion_point(builder_implements:TinyApp)
                TinyAppOrBuilder {
            /**
             * DEFAULT_INSTANCE is the template; edits go to the inherited instance field.
             */
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <pre>
             *小程序ID
             * </pre>
             *
             * <code>string appId = 1;</code>
             * @return The appId.
             */
            @Override
            public String getAppId() {
                return instance.getAppId();
            }
            /**
             * <pre>
             *小程序ID
             * </pre>
             *
             * <code>string appId = 1;</code>
             * @return The bytes for appId.
             */
            @Override
            public com.google.protobuf.ByteString
            getAppIdBytes() {
                return instance.getAppIdBytes();
            }
            /**
             * <pre>
             *小程序ID
             * </pre>
             *
             * <code>string appId = 1;</code>
             * @param value The appId to set.
             * @return This builder for chaining.
             */
            public Builder setAppId(
                    String value) {
                // Copy first, so a TinyApp already built keeps its appId. Null then throws.
                copyOnWrite();
                instance.setAppId(value);
                return this;
            }
            /**
             * <pre>
             *小程序ID
             * </pre>
             *
             * <code>string appId = 1;</code>
             * @return This builder for chaining.
             */
            public Builder clearAppId() {
                copyOnWrite();
                instance.clearAppId();
                return this;
            }
            /**
             * <pre>
             *小程序ID
             * </pre>
             *
             * <code>string appId = 1;</code>
             * @param value The bytes for appId to set.
             * @return This builder for chaining.
             */
            public Builder setAppIdBytes(
                    com.google.protobuf.ByteString value) {
                // Invalid UTF-8 throws; the previous value stays.
                copyOnWrite();
                instance.setAppIdBytes(value);
                return this;
            }

            /**
             * <pre>
             *小程序版本号
             * </pre>
             *
             * <code>string versionCode = 2;</code>
             * @return The versionCode.
             */
            @Override
            public String getVersionCode() {
                return instance.getVersionCode();
            }
            /**
             * <pre>
             *小程序版本号
             * </pre>
             *
             * <code>string versionCode = 2;</code>
             * @return The bytes for versionCode.
             */
            @Override
            public com.google.protobuf.ByteString
            getVersionCodeBytes() {
                return instance.getVersionCodeBytes();
            }
            /**
             * <pre>
             *小程序版本号
             * </pre>
             *
             * <code>string versionCode = 2;</code>
             * @param value The versionCode to set.
             * @return This builder for chaining.
             */
            public Builder setVersionCode(
                    String value) {
                // Copy first; null throws and the builder keeps its value.
                copyOnWrite();
                instance.setVersionCode(value);
                return this;
            }
            /**
             * <pre>
             *小程序版本号
             * </pre>
             *
             * <code>string versionCode = 2;</code>
             * @return This builder for chaining.
             */
            public Builder clearVersionCode() {
                copyOnWrite();
                instance.clearVersionCode();
                return this;
            }
            /**
             * <pre>
             *小程序版本号
             * </pre>
             *
             * <code>string versionCode = 2;</code>
             * @param value The bytes for versionCode to set.
             * @return This builder for chaining.
             */
            public Builder setVersionCodeBytes(
                    com.google.protobuf.ByteString value) {
                // Invalid UTF-8 throws; the previous value stays.
                copyOnWrite();
                instance.setVersionCodeBytes(value);
                return this;
            }

            /**
             * <code>string taskId = 3;</code>
             * @return The taskId.
             */
            @Override
            public String getTaskId() {
                return instance.getTaskId();
            }
            /**
             * <code>string taskId = 3;</code>
             * @return The bytes for taskId.
             */
            @Override
            public com.google.protobuf.ByteString
            getTaskIdBytes() {
                return instance.getTaskIdBytes();
            }
            /**
             * <code>string taskId = 3;</code>
             * @param value The taskId to set.
             * @return This builder for chaining.
             */
            public Builder setTaskId(
                    String value) {
                // Copy first; null throws and the builder keeps its value.
                copyOnWrite();
                instance.setTaskId(value);
                return this;
            }
            /**
             * <code>string taskId = 3;</code>
             * @return This builder for chaining.
             */
            public Builder clearTaskId() {
                copyOnWrite();
                instance.clearTaskId();
                return this;
            }
            /**
             * <code>string taskId = 3;</code>
             * @param value The bytes for taskId to set.
             * @return This builder for chaining.
             */
            public Builder setTaskIdBytes(
                    com.google.protobuf.ByteString value) {
                // Invalid UTF-8 throws; the previous value stays.
                copyOnWrite();
                instance.setTaskIdBytes(value);
                return this;
            }

            /**
             * <code>int32 action = 4;</code>
             * @return The action.
             */
            @Override
            public int getAction() {
                return instance.getAction();
            }
            /**
             * <code>int32 action = 4;</code>
             * @param value The action to set.
             * @return This builder for chaining.
             */
            public Builder setAction(int value) {
                // Copy first, so built messages keep their action.
                copyOnWrite();
                instance.setAction(value);
                return this;
            }
            /**
             * <code>int32 action = 4;</code>
             * @return This builder for chaining.
             */
            public Builder clearAction() {
                copyOnWrite();
                instance.clearAction();
                return this;
            }

            // @@protoc_insertion_point(builder_scope:TinyApp)
        }
        /**
         * The single hook used by the library base class for this type.
         */
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new TinyApp();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                // Only strings and an int, so there is nothing to freeze.
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    // Copies or merges each field from the other message
                    Visitor visitor = (Visitor) arg0;
                    TinyApp other = (TinyApp) arg1;
                    // Under a merge, other's non-empty strings and non-zero action replace ours;
                    // default values leave ours in place.
                    appId_ = visitor.visitString(!appId_.isEmpty(), appId_, !other.appId_.isEmpty(), other.appId_);
                    versionCode_ = visitor.visitString(!versionCode_.isEmpty(), versionCode_,
                            !other.versionCode_.isEmpty(), other.versionCode_);
                    taskId_ = visitor.visitString(!taskId_.isEmpty(), taskId_, !other.taskId_.isEmpty(), other.taskId_);
                    action_ = visitor.visitInt(action_ != 0, action_, other.action_ != 0, other.action_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    // Reads fields by tag until the end of input or an unhandled group end
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    // A null registry fails here, before reading.
                    Objects.requireNonNull(extensionRegistry);
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // 10 = (1 << 3) | 2, appId. The last occurrence wins, and invalid
                                // UTF-8 throws.
                                case 10: {
                                    appId_ = input.readStringRequireUtf8();
                                    break;
                                }
                                // 18 = (2 << 3) | 2, versionCode.
                                case 18: {
                                    versionCode_ = input.readStringRequireUtf8();
                                    break;
                                }
                                // 26 = (3 << 3) | 2, taskId.
                                case 26: {
                                    taskId_ = input.readStringRequireUtf8();
                                    break;
                                }
                                // 32 = (4 << 3) | 0, action as a varint.
                                case 32: {
                                    action_ = input.readInt32();
                                    break;
                                }
                                // Unrecognised tags and wrong wire types are kept as unknown
                                // fields; an end-group tag ends this message.
                                default: {
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wrapped because dynamicMethod declares no checked exceptions; the
                        // partial TinyApp is attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // I/O failures become InvalidProtocolBufferException, keeping only the
                        // message text.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                    break;
                }
                case GET_DEFAULT_INSTANCE: {
                    break;
                }
                // Double-checked lazy creation of the single parser.
                case GET_PARSER: {
                    com.google.protobuf.Parser<TinyApp> parser = PARSER;
                    if (parser == null) {
                        synchronized (TinyApp.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<TinyApp>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                // There are no required fields, so every instance counts as initialized.
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
                default:
                    throw new UnsupportedOperationException();
            }
            // MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE end here.
            return DEFAULT_INSTANCE;
        }


        // @@protoc_insertion_point(class_scope:TinyApp)
        private static final TinyApp DEFAULT_INSTANCE;
        static {
            // Assigned before makeImmutable is called, so the field is already set during that
            // call.
            TinyApp defaultInstance = new TinyApp();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }

        /**
         * The shared all-default TinyApp used by the clear methods.
         */
        public static TinyApp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Volatile so that the parser stored under the lock is visible to every thread.
         */
        private static volatile com.google.protobuf.Parser<TinyApp> PARSER;

        public static com.google.protobuf.Parser<TinyApp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }


    /**
     * Read-only accessors shared by TinyApp and its builder.
     */
    public interface TinyAppOrBuilder extends
            // @@protoc_insertion_point(interface_extends:TinyApp)
            MessageLiteOrBuilder {

        /**
         * <pre>
         *小程序ID
         * </pre>
         *
         * <code>string appId = 1;</code>
         * @return The appId.
         */
        String getAppId();
        /**
         * <pre>
         *小程序ID
         * </pre>
         *
         * <code>string appId = 1;</code>
         * @return The bytes for appId.
         */
        com.google.protobuf.ByteString
        getAppIdBytes();

        /**
         * <pre>
         *小程序版本号
         * </pre>
         *
         * <code>string versionCode = 2;</code>
         * @return The versionCode.
         */
        String getVersionCode();
        /**
         * <pre>
         *小程序版本号
         * </pre>
         *
         * <code>string versionCode = 2;</code>
         * @return The bytes for versionCode.
         */
        com.google.protobuf.ByteString
        getVersionCodeBytes();

        /**
         * <code>string taskId = 3;</code>
         * @return The taskId.
         */
        String getTaskId();
        /**
         * <code>string taskId = 3;</code>
         * @return The bytes for taskId.
         */
        com.google.protobuf.ByteString
        getTaskIdBytes();

        /**
         * <code>int32 action = 4;</code>
         * @return The action.
         */
        int getAction();
    }

    /**
     * Protobuf type {@code NativeApp}
     */
    public static final class NativeApp extends
            com.google.protobuf.GeneratedMessageLite<
                    NativeApp, Builder> implements
            // @@protoc_insertion_point(message_implements:NativeApp)
            NativeAppOrBuilder {
        /**
         * Ten strings start as "" and never hold null; action_ and fileSize_ keep Java's default
         * of 0.
         */
        private NativeApp() {
            targetId_ = "";
            appid_ = "";
            version_ = "";
            downloadUrl_ = "";
            msg_ = "";
            taskId_ = "";
            flag_ = "";
            md5_ = "";
            appAction_ = "";
            appName_ = "";
        }
        /**
         * Field numbers 1 to 12 are the wire identities and must not change.
         */
        public static final int TARGETID_FIELD_NUMBER = 1;
        private String targetId_;
        /**
         * <code>string targetId = 1;</code>
         * @return The targetId.
         */
        @Override
        public String getTargetId() {
            return targetId_;
        }
        /**
         * <code>string targetId = 1;</code>
         * @return The bytes for targetId.
         */
        @Override
        public com.google.protobuf.ByteString
        getTargetIdBytes() {
            // Encodes on every call; no bytes are cached.
            return com.google.protobuf.ByteString.copyFromUtf8(targetId_);
        }
        /**
         * <code>string targetId = 1;</code>
         * @param value The targetId to set.
         */
        private void setTargetId(
                String value) {
            // Null throws before assignment.
            Objects.requireNonNull(value);

            targetId_ = value;
        }
        /**
         * <code>string targetId = 1;</code>
         */
        private void clearTargetId() {

            // Restores "", which writeTo then skips.
            targetId_ = getDefaultInstance().getTargetId();
        }
        /**
         * <code>string targetId = 1;</code>
         * @param value The bytes for targetId to set.
         */
        private void setTargetIdBytes(
                com.google.protobuf.ByteString value) {
            Objects.requireNonNull(value);
            // Invalid UTF-8 is refused; the previous value stays.
            checkByteStringIsUtf8(value);
            targetId_ = value.toStringUtf8();

        }

        public static final int APPID_FIELD_NUMBER = 2;
        private String appid_;
        /**
         * <pre>
         *应用ID
         * </pre>
         *
         * <code>string appid = 2;</code>
         * @return The appid.
         */
        @Override
        public String getAppid() {
            return appid_;
        }
        /**
         * <pre>
         *应用ID
         * </pre>
         *
         * <code>string appid = 2;</code>
         * @return The bytes for appid.
         */
        @Override
        public com.google.protobuf.ByteString
        getAppidBytes() {
            // Encodes on every call.
            return com.google.protobuf.ByteString.copyFromUtf8(appid_);
        }
        /**
         * <pre>
         *应用ID
         * </pre>
         *
         * <code>string appid = 2;</code>
         * @param value The appid to set.
         */
        private void setAppid(
                String value) {
            // Null throws before assignment.
            Objects.requireNonNull(value);

            appid_ = value;
        }
        /**
         * <pre>
         *应用ID
         * </pre>
         *
         * <code>string appid = 2;</code>
         */
        private void clearAppid() {

            // Restores "", which writeTo then skips.
            appid_ = getDefaultInstance().getAppid();
        }
        /**
         * <pre>
         *应用ID
         * </pre>
         *
         * <code>string appid = 2;</code>
         * @param value The bytes for appid to set.
         */
        private void setAppidBytes(
                com.google.protobuf.ByteString value) {
            Objects.requireNonNull(value);
            // Invalid UTF-8 is refused; the previous value stays.
            checkByteStringIsUtf8(value);
            appid_ = value.toStringUtf8();

        }

        public static final int VERSION_FIELD_NUMBER = 3;
        private String version_;
        /**
         * <pre>
         *版本号
         * </pre>
         *
         * <code>string version = 3;</code>
         * @return The version.
         */
        @Override
        public String getVersion() {
            return version_;
        }
        /**
         * <pre>
         *版本号
         * </pre>
         *
         * <code>string version = 3;</code>
         * @return The bytes for version.
         */
        @Override
        public com.google.protobuf.ByteString
        getVersionBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(version_);
        }
        /**
         * <pre>
         *版本号
         * </pre>
         *
         * <code>string version = 3;</code>
         * @param value The version to set.
         */
        private void setVersion(
                String value) {
            // Null throws before assignment.
            Objects.requireNonNull(value);

            version_ = value;
        }
        /**
         * <pre>
         *版本号
         * </pre>
         *
         * <code>string version = 3;</code>
         */
        private void clearVersion() {

            version_ = getDefaultInstance().getVersion();
        }
        /**
         * <pre>
         *版本号
         * </pre>
         *
         * <code>string version = 3;</code>
         * @param value The bytes for version to set.
         */
        private void setVersionBytes(
                com.google.protobuf.ByteString value) {
            Objects.requireNonNull(value);
            // Invalid UTF-8 is refused.
            checkByteStringIsUtf8(value);
            version_ = value.toStringUtf8();

        }

        public static final int DOWNLOADURL_FIELD_NUMBER = 4;
        private String downloadUrl_;
        /**
         * <pre>
         *下载URL
         * </pre>
         *
         * <code>string downloadUrl = 4;</code>
         * @return The downloadUrl.
         */
        @Override
        public String getDownloadUrl() {
            return downloadUrl_;
        }
        /**
         * <pre>
         *下载URL
         * </pre>
         *
         * <code>string downloadUrl = 4;</code>
         * @return The bytes for downloadUrl.
         */
        @Override
        public com.google.protobuf.ByteString
        getDownloadUrlBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(downloadUrl_);
        }
        /**
         * <pre>
         *下载URL
         * </pre>
         *
         * <code>string downloadUrl = 4;</code>
         * @param value The downloadUrl to set.
         */
        private void setDownloadUrl(
                String value) {
            // Null throws before assignment; the stored text is not checked beyond that.
            Objects.requireNonNull(value);

            downloadUrl_ = value;
        }
        /**
         * <pre>
         *下载URL
         * </pre>
         *
         * <code>string downloadUrl = 4;</code>
         */
        private void clearDownloadUrl() {

            downloadUrl_ = getDefaultInstance().getDownloadUrl();
        }
        /**
         * <pre>
         *下载URL
         * </pre>
         *
         * <code>string downloadUrl = 4;</code>
         * @param value The bytes for downloadUrl to set.
         */
        private void setDownloadUrlBytes(
                com.google.protobuf.ByteString value) {
            Objects.requireNonNull(value);
            // Invalid UTF-8 is refused; the previous value stays.
            checkByteStringIsUtf8(value);
            downloadUrl_ = value.toStringUtf8();

        }

        public static final int MSG_FIELD_NUMBER = 5;
        private String msg_;
        /**
         * <code>string msg = 5;</code>
         * @return The msg.
         */
        @Override
        public String getMsg() {
            return msg_;
        }
        /**
         * <code>string msg = 5;</code>
         * @return The bytes for msg.
         */
        @Override
        public com.google.protobuf.ByteString
        getMsgBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(msg_);
        }
        /**
         * <code>string msg = 5;</code>
         * @param value The msg to set.
         */
        private void setMsg(
                String value) {
            // Null throws before assignment.
            Objects.requireNonNull(value);

            msg_ = value;
        }
        /**
         * <code>string msg = 5;</code>
         */
        private void clearMsg() {

            msg_ = getDefaultInstance().getMsg();
        }
        /**
         * <code>string msg = 5;</code>
         * @param value The bytes for msg to set.
         */
        private void setMsgBytes(
                com.google.protobuf.ByteString value) {
            Objects.requireNonNull(value);
            // Invalid UTF-8 is refused.
            checkByteStringIsUtf8(value);
            msg_ = value.toStringUtf8();

        }

        public static final int TASKID_FIELD_NUMBER = 6;
        private String taskId_;
        /**
         * <pre>
         *任务Id
         * </pre>
         *
         * <code>string taskId = 6;</code>
         * @return The taskId.
         */
        @Override
        public String getTaskId() {
            return taskId_;
        }
        /**
         * <pre>
         *任务Id
         * </pre>
         *
         * <code>string taskId = 6;</code>
         * @return The bytes for taskId.
         */
        @Override
        public com.google.protobuf.ByteString
        getTaskIdBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(taskId_);
        }
        /**
         * <pre>
         *任务Id
         * </pre>
         *
         * <code>string taskId = 6;</code>
         * @param value The taskId to set.
         */
        private void setTaskId(
                String value) {
            // Null throws before assignment.
            Objects.requireNonNull(value);

            taskId_ = value;
        }
        /**
         * <pre>
         *任务Id
         * </pre>
         *
         * <code>string taskId = 6;</code>
         */
        private void clearTaskId() {

            taskId_ = getDefaultInstance().getTaskId();
        }
        /**
         * <pre>
         *任务Id
         * </pre>
         *
         * <code>string taskId = 6;</code>
         * @param value The bytes for taskId to set.
         */
        private void setTaskIdBytes(
                com.google.protobuf.ByteString value) {
            Objects.requireNonNull(value);
            // Invalid UTF-8 is refused.
            checkByteStringIsUtf8(value);
            taskId_ = value.toStringUtf8();

        }

        public static final int ACTION_FIELD_NUMBER = 7;
        private int action_;
        /**
         * <code>int32 action = 7;</code>
         * @return The action.
         */
        @Override
        public int getAction() {
            return action_;
        }
        /**
         * <code>int32 action = 7;</code>
         * @param value The action to set.
         */
        private void setAction(int value) {

            // Any int is accepted; 0 is not written.
            action_ = value;
        }
        /**
         * <code>int32 action = 7;</code>
         */
        private void clearAction() {

            action_ = 0;
        }

        public static final int FLAG_FIELD_NUMBER = 8;
        private String flag_;
        /**
         * <code>string flag = 8;</code>
         * @return The flag.
         */
        @Override
        public String getFlag() {
            return flag_;
        }
        /**
         * <code>string flag = 8;</code>
         * @return The bytes for flag.
         */
        @Override
        public com.google.protobuf.ByteString
        getFlagBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(flag_);
        }
        /**
         * <code>string flag = 8;</code>
         * @param value The flag to set.
         */
        private void setFlag(
                String value) {
            // Null throws before assignment.
            Objects.requireNonNull(value);

            flag_ = value;
        }
        /**
         * <code>string flag = 8;</code>
         */
        private void clearFlag() {

            flag_ = getDefaultInstance().getFlag();
        }
        /**
         * <code>string flag = 8;</code>
         * @param value The bytes for flag to set.
         */
        private void setFlagBytes(
                com.google.protobuf.ByteString value) {
            Objects.requireNonNull(value);
            // Invalid UTF-8 is refused.
            checkByteStringIsUtf8(value);
            flag_ = value.toStringUtf8();

        }

        public static final int FILESIZE_FIELD_NUMBER = 9;
        /**
         * int64 on the wire; any long round-trips unchanged.
         */
        private long fileSize_;
        /**
         * <pre>
         *文件大小
         * </pre>
         *
         * <code>int64 fileSize = 9;</code>
         * @return The fileSize.
         */
        @Override
        public long getFileSize() {
            return fileSize_;
        }
        /**
         * <pre>
         *文件大小
         * </pre>
         *
         * <code>int64 fileSize = 9;</code>
         * @param value The fileSize to set.
         */
        private void setFileSize(long value) {

            // Negative values are accepted and cost a 10-byte varint. 0 is not written, so it
            // cannot be told from an absent size.
            fileSize_ = value;
        }
        /**
         * <pre>
         *文件大小
         * </pre>
         *
         * <code>int64 fileSize = 9;</code>
         */
        private void clearFileSize() {

            // After clearing, the field is omitted from the output.
            fileSize_ = 0L;
        }

        public static final int MD5_FIELD_NUMBER = 10;
        private String md5_;
        /**
         * <pre>
         *md5
         * </pre>
         *
         * <code>string md5 = 10;</code>
         * @return The md5.
         */
        @Override
        public String getMd5() {
            return md5_;
        }
        /**
         * <pre>
         *md5
         * </pre>
         *
         * <code>string md5 = 10;</code>
         * @return The bytes for md5.
         */
        @Override
        public com.google.protobuf.ByteString
        getMd5Bytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(md5_);
        }
        /**
         * <pre>
         *md5
         * </pre>
         *
         * <code>string md5 = 10;</code>
         * @param value The md5 to set.
         */
        private void setMd5(
                String value) {
            // Stored as text like the other strings; null throws before assignment.
            Objects.requireNonNull(value);

            md5_ = value;
        }
        /**
         * <pre>
         *md5
         * </pre>
         *
         * <code>string md5 = 10;</code>
         */
        private void clearMd5() {

            // Restores "", which writeTo then skips.
            md5_ = getDefaultInstance().getMd5();
        }
        /**
         * <pre>
         *md5
         * </pre>
         *
         * <code>string md5 = 10;</code>
         * @param value The bytes for md5 to set.
         */
        private void setMd5Bytes(
                com.google.protobuf.ByteString value) {
            Objects.requireNonNull(value);
            // Invalid UTF-8 is refused.
            checkByteStringIsUtf8(value);
            md5_ = value.toStringUtf8();

        }

        public static final int APPACTION_FIELD_NUMBER = 11;
        private String appAction_;
        /**
         * <code>string appAction = 11;</code>
         * @return The appAction.
         */
        @Override
        public String getAppAction() {
            return appAction_;
        }
        /**
         * <code>string appAction = 11;</code>
         * @return The bytes for appAction.
         */
        @Override
        public com.google.protobuf.ByteString
        getAppActionBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(appAction_);
        }
        /**
         * <code>string appAction = 11;</code>
         * @param value The appAction to set.
         */
        private void setAppAction(
                String value) {
            // Null throws before assignment.
            Objects.requireNonNull(value);

            appAction_ = value;
        }
        /**
         * <code>string appAction = 11;</code>
         */
        private void clearAppAction() {

            appAction_ = getDefaultInstance().getAppAction();
        }
        /**
         * <code>string appAction = 11;</code>
         * @param value The bytes for appAction to set.
         */
        private void setAppActionBytes(
                com.google.protobuf.ByteString value) {
            Objects.requireNonNull(value);
            // Invalid UTF-8 is refused.
            checkByteStringIsUtf8(value);
            appAction_ = value.toStringUtf8();

        }

        public static final int APPNAME_FIELD_NUMBER = 12;
        private String appName_;
        /**
         * <pre>
         * 应用名称
         * </pre>
         *
         * <code>string appName = 12;</code>
         * @return The appName.
         */
        @Override
        public String getAppName() {
            return appName_;
        }
        /**
         * <pre>
         * 应用名称
         * </pre>
         *
         * <code>string appName = 12;</code>
         * @return The bytes for appName.
         */
        @Override
        public com.google.protobuf.ByteString
        getAppNameBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(appName_);
        }
        /**
         * <pre>
         * 应用名称
         * </pre>
         *
         * <code>string appName = 12;</code>
         * @param value The appName to set.
         */
        private void setAppName(
                String value) {
            // Null throws before assignment.
            Objects.requireNonNull(value);

            appName_ = value;
        }
        /**
         * <pre>
         * 应用名称
         * </pre>
         *
         * <code>string appName = 12;</code>
         */
        private void clearAppName() {

            // Restores "", which writeTo then skips.
            appName_ = getDefaultInstance().getAppName();
        }
        /**
         * <pre>
         * 应用名称
         * </pre>
         *
         * <code>string appName = 12;</code>
         * @param value The bytes for appName to set.
         */
        private void setAppNameBytes(
                com.google.protobuf.ByteString value) {
            Objects.requireNonNull(value);
            // Invalid UTF-8 is refused; the previous value stays.
            checkByteStringIsUtf8(value);
            appName_ = value.toStringUtf8();

        }

        /**
         * Writes fields 1 to 12 in ascending order, then unknown fields. Must match
         * getSerializedSize step for step.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {

            if (!targetId_.isEmpty()) {
                output.writeString(1, getTargetId());
            }
            if (!appid_.isEmpty()) {
                output.writeString(2, getAppid());
            }
            if (!version_.isEmpty()) {
                output.writeString(3, getVersion());
            }
            if (!downloadUrl_.isEmpty()) {
                output.writeString(4, getDownloadUrl());
            }
            if (!msg_.isEmpty()) {
                output.writeString(5, getMsg());
            }
            if (!taskId_.isEmpty()) {
                output.writeString(6, getTaskId());
            }
            // Example: action 3 goes out as tag byte 0x38 followed by 0x03.
            if (action_ != 0) {
                output.writeInt32(7, action_);
            }
            if (!flag_.isEmpty()) {
                output.writeString(8, getFlag());
            }
            // Example: fileSize 1048576 (2^20) needs 21 bits, so a 3-byte varint; with tag byte
            // 0x48 that is 4 bytes.
            if (fileSize_ != 0L) {
                output.writeInt64(9, fileSize_);
            }
            if (!md5_.isEmpty()) {
                output.writeString(10, getMd5());
            }
            if (!appAction_.isEmpty()) {
                output.writeString(11, getAppAction());
            }
            if (!appName_.isEmpty()) {
                output.writeString(12, getAppName());
            }
            // Unknown fields kept from parsing are written back.
            unknownFields.writeTo(output);
        }

        /**
         * The size is cached after the first call; setters do not reset it.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (!targetId_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(1, getTargetId());
            }
            if (!appid_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(2, getAppid());
            }
            if (!version_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(3, getVersion());
            }
            if (!downloadUrl_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(4, getDownloadUrl());
            }
            if (!msg_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(5, getMsg());
            }
            if (!taskId_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(6, getTaskId());
            }
            if (action_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(7, action_);
            }
            if (!flag_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(8, getFlag());
            }
            // A 64-bit varint takes at most 10 bytes, so this term is at most 11 bytes.
            if (fileSize_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(9, fileSize_);
            }
            if (!md5_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(10, getMd5());
            }
            if (!appAction_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(11, getAppAction());
            }
            if (!appName_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(12, getAppName());
            }
            // Unknown fields are counted too, matching writeTo.
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Goes through the default instance's parser. Invalid UTF-8 in any string field throws
         * InvalidProtocolBufferException.
         */
        public static NativeApp parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static NativeApp parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static NativeApp parseFrom(
                com.google.protobuf.ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static NativeApp parseFrom(
                com.google.protobuf.ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static NativeApp parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static NativeApp parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        /**
         * Reads the stream to its end as one NativeApp.
         */
        public static NativeApp parseFrom(
                InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static NativeApp parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Reads a length prefix and then the body. Returns null if the stream is already at its
         * end.
         */
        public static NativeApp parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static NativeApp parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static NativeApp parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static NativeApp parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * The builder starts with every field at its default.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        /**
         * The builder starts with prototype's values; prototype is not changed later.
         */
        public static Builder newBuilder(NativeApp prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * Protobuf type {@code NativeApp}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        NativeApp, Builder> implements
                // @@protoc_insertion_point(builder_implements:NativeApp)
                NativeAppOrBuilder {
            /**
             * DEFAULT_INSTANCE is the template; edits go to the inherited instance field.
             */
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>string targetId = 1;</code>
             * @return The targetId.
             */
            @Override
            public String getTargetId() {
                return instance.getTargetId();
            }
            /**
             * <code>string targetId = 1;</code>
             * @return The bytes for targetId.
             */
            @Override
            public com.google.protobuf.ByteString
            getTargetIdBytes() {
                return instance.getTargetIdBytes();
            }
            /**
             * <code>string targetId = 1;</code>
             * @param value The targetId to set.
             * @return This builder for chaining.
             */
            public Builder setTargetId(
                    String value) {
                // Copy first, so a NativeApp already built is never changed.
                copyOnWrite();
                instance.setTargetId(value);
                return this;
            }
            /**
             * <code>string targetId = 1;</code>
             * @return This builder for chaining.
             */
            public Builder clearTargetId() {
                copyOnWrite();
                instance.clearTargetId();
                return this;
            }
            /**
             * <code>string targetId = 1;</code>
             * @param value The bytes for targetId to set.
             * @return This builder for chaining.
             */
            public Builder setTargetIdBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setTargetIdBytes(value);
                return this;
            }

            /**
             * <pre>
             *应用ID
             * </pre>
             *
             * <code>string appid = 2;</code>
             * @return The appid.
             */
            @Override
            public String getAppid() {
                return instance.getAppid();
            }
            /**
             * <pre>
             *应用ID
             * </pre>
             *
             * <code>string appid = 2;</code>
             * @return The bytes for appid.
             */
            @Override
            public com.google.protobuf.ByteString
            getAppidBytes() {
                return instance.getAppidBytes();
            }
            /**
             * <pre>
             *应用ID
             * </pre>
             *
             * <code>string appid = 2;</code>
             * @param value The appid to set.
             * @return This builder for chaining.
             */
            public Builder setAppid(
                    String value) {
                copyOnWrite();
                instance.setAppid(value);
                return this;
            }
            /**
             * <pre>
             *应用ID
             * </pre>
             *
             * <code>string appid = 2;</code>
             * @return This builder for chaining.
             */
            public Builder clearAppid() {
                copyOnWrite();
                instance.clearAppid();
                return this;
            }
            /**
             * <pre>
             *应用ID
             * </pre>
             *
             * <code>string appid = 2;</code>
             * @param value The bytes for appid to set.
             * @return This builder for chaining.
             */
            public Builder setAppidBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setAppidBytes(value);
                return this;
            }

            /**
             * <pre>
             *版本号
             * </pre>
             *
             * <code>string version = 3;</code>
             * @return The version.
             */
            @Override
            public String getVersion() {
                return instance.getVersion();
            }
            /**
             * <pre>
             *版本号
             * </pre>
             *
             * <code>string version = 3;</code>
             * @return The bytes for version.
             */
            @Override
            public com.google.protobuf.ByteString
            getVersionBytes() {
                return instance.getVersionBytes();
            }
            /**
             * <pre>
             *版本号
             * </pre>
             *
             * <code>string version = 3;</code>
             * @param value The version to set.
             * @return This builder for chaining.
             */
            public Builder setVersion(
                    String value) {
                copyOnWrite();
                instance.setVersion(value);
                return this;
            }
            /**
             * <pre>
             *版本号
             * </pre>
             *
             * <code>string version = 3;</code>
             * @return This builder for chaining.
             */
            public Builder clearVersion() {
                copyOnWrite();
                instance.clearVersion();
                return this;
            }
            /**
             * <pre>
             *版本号
             * </pre>
             *
             * <code>string version = 3;</code>
             * @param value The bytes for version to set.
             * @return This builder for chaining.
             */
            public Builder setVersionBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setVersionBytes(value);
                return this;
            }

            /**
             * <pre>
             *下载URL
             * </pre>
             *
             * <code>string downloadUrl = 4;</code>
             * @return The downloadUrl.
             */
            @Override
            public String getDownloadUrl() {
                return instance.getDownloadUrl();
            }
            /**
             * <pre>
             *下载URL
             * </pre>
             *
             * <code>string downloadUrl = 4;</code>
             * @return The bytes for downloadUrl.
             */
            @Override
            public com.google.protobuf.ByteString
            getDownloadUrlBytes() {
                return instance.getDownloadUrlBytes();
            }
            /**
             * <pre>
             *下载URL
             * </pre>
             *
             * <code>string downloadUrl = 4;</code>
             * @param value The downloadUrl to set.
             * @return This builder for chaining.
             */
            public Builder setDownloadUrl(
                    String value) {
                // Copy first; null throws and the builder keeps its value.
                copyOnWrite();
                instance.setDownloadUrl(value);
                return this;
            }
            /**
             * <pre>
             *下载URL
             * </pre>
             *
             * <code>string downloadUrl = 4;</code>
             * @return This builder for chaining.
             */
            public Builder clearDownloadUrl() {
                copyOnWrite();
                instance.clearDownloadUrl();
                return this;
            }
            /**
             * <pre>
             *下载URL
             * </pre>
             *
             * <code>string downloadUrl = 4;</code>
             * @param value The bytes for downloadUrl to set.
             * @return This builder for chaining.
             */
            public Builder setDownloadUrlBytes(
                    com.google.protobuf.ByteString value) {
                // Invalid UTF-8 throws; the previous value stays.
                copyOnWrite();
                instance.setDownloadUrlBytes(value);
                return this;
            }

            /**
             * <code>string msg = 5;</code>
             * @return The msg.
             */
            @Override
            public String getMsg() {
                return instance.getMsg();
            }
            /**
             * <code>string msg = 5;</code>
             * @return The bytes for msg.
             */
            @Override
            public com.google.protobuf.ByteString
            getMsgBytes() {
                return instance.getMsgBytes();
            }
            /**
             * <code>string msg = 5;</code>
             * @param value The msg to set.
             * @return This builder for chaining.
             */
            public Builder setMsg(
                    String value) {
                copyOnWrite();
                instance.setMsg(value);
                return this;
            }
            /**
             * <code>string msg = 5;</code>
             * @return This builder for chaining.
             */
            public Builder clearMsg() {
                copyOnWrite();
                instance.clearMsg();
                return this;
            }
            /**
             * <code>string msg = 5;</code>
             * @param value The bytes for msg to set.
             * @return This builder for chaining.
             */
            public Builder setMsgBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setMsgBytes(value);
                return this;
            }

            /**
             * <pre>
             *任务Id
             * </pre>
             *
             * <code>string taskId = 6;</code>
             * @return The taskId.
             */
            @Override
            public String getTaskId() {
                return instance.getTaskId();
            }
            /**
             * <pre>
             *任务Id
             * </pre>
             *
             * <code>string taskId = 6;</code>
             * @return The bytes for taskId.
             */
            @Override
            public com.google.protobuf.ByteString
            getTaskIdBytes() {
                return instance.getTaskIdBytes();
            }
            /**
             * <pre>
             *任务Id
             * </pre>
             *
             * <code>string taskId = 6;</code>
             * @param value The taskId to set.
             * @return This builder for chaining.
             */
            public Builder setTaskId(
                    String value) {
                copyOnWrite();
                instance.setTaskId(value);
                return this;
            }
            /**
             * <pre>
             *任务Id
             * </pre>
             *
             * <code>string taskId = 6;</code>
             * @return This builder for chaining.
             */
            public Builder clearTaskId() {
                copyOnWrite();
                instance.clearTaskId();
                return this;
            }
            /**
             * <pre>
             *任务Id
             * </pre>
             *
             * <code>string taskId = 6;</code>
             * @param value The bytes for taskId to set.
             * @return This builder for chaining.
             */
            public Builder setTaskIdBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setTaskIdBytes(value);
                return this;
            }

            /**
             * <code>int32 action = 7;</code>
             * @return The action.
             */
            @Override
            public int getAction() {
                return instance.getAction();
            }
            /**
             * <code>int32 action = 7;</code>
             * @param value The action to set.
             * @return This builder for chaining.
             */
            public Builder setAction(int value) {
                copyOnWrite();
                instance.setAction(value);
                return this;
            }
            /**
             * <code>int32 action = 7;</code>
             * @return This builder for chaining.
             */
            public Builder clearAction() {
                copyOnWrite();
                instance.clearAction();
                return this;
            }

            /**
             * <code>string flag = 8;</code>
             * @return The flag.
             */
            @Override
            public String getFlag() {
                return instance.getFlag();
            }
            /**
             * <code>string flag = 8;</code>
             * @return The bytes for flag.
             */
            @Override
            public com.google.protobuf.ByteString
            getFlagBytes() {
                return instance.getFlagBytes();
            }
            /**
             * <code>string flag = 8;</code>
             * @param value The flag to set.
             * @return This builder for chaining.
             */
            public Builder setFlag(
                    String value) {
                copyOnWrite();
                instance.setFlag(value);
                return this;
            }
            /**
             * <code>string flag = 8;</code>
             * @return This builder for chaining.
             */
            public Builder clearFlag() {
                copyOnWrite();
                instance.clearFlag();
                return this;
            }
            /**
             * <code>string flag = 8;</code>
             * @param value The bytes for flag to set.
             * @return This builder for chaining.
             */
            public Builder setFlagBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setFlagBytes(value);
                return this;
            }

            /**
             * <pre>
             *文件大小
             * </pre>
             *
             * <code>int64 fileSize = 9;</code>
             * @return The fileSize.
             */
            @Override
            public long getFileSize() {
                return instance.getFileSize();
            }
            /**
             * <pre>
             *文件大小
             * </pre>
             *
             * <code>int64 fileSize = 9;</code>
             * @param value The fileSize to set.
             * @return This builder for chaining.
             */
            public Builder setFileSize(long value) {
                // Copy first, so built messages keep their size.
                copyOnWrite();
                instance.setFileSize(value);
                return this;
            }
            /**
             * <pre>
             *文件大小
             * </pre>
             *
             * <code>int64 fileSize = 9;</code>
             * @return This builder for chaining.
             */
            public Builder clearFileSize() {
                copyOnWrite();
                instance.clearFileSize();
                return this;
            }

            /**
             * <pre>
             *md5
             * </pre>
             *
             * <code>string md5 = 10;</code>
             * @return The md5.
             */
            @Override
            public String getMd5() {
                return instance.getMd5();
            }
            /**
             * <pre>
             *md5
             * </pre>
             *
             * <code>string md5 = 10;</code>
             * @return The bytes for md5.
             */
            @Override
            public com.google.protobuf.ByteString
            getMd5Bytes() {
                return instance.getMd5Bytes();
            }
            /**
             * <pre>
             *md5
             * </pre>
             *
             * <code>string md5 = 10;</code>
             * @param value The md5 to set.
             * @return This builder for chaining.
             */
            public Builder setMd5(
                    String value) {
                // Copy first; null throws and the builder keeps its value.
                copyOnWrite();
                instance.setMd5(value);
                return this;
            }
            /**
             * <pre>
             *md5
             * </pre>
             *
             * <code>string md5 = 10;</code>
             * @return This builder for chaining.
             */
            public Builder clearMd5() {
                copyOnWrite();
                instance.clearMd5();
                return this;
            }
            /**
             * <pre>
             *md5
             * </pre>
             *
             * <code>string md5 = 10;</code>
             * @param value The bytes for md5 to set.
             * @return This builder for chaining.
             */
            public Builder setMd5Bytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setMd5Bytes(value);
                return this;
            }

            /**
             * <code>string appAction = 11;</code>
             * @return The appAction.
             */
            @Override
            public String getAppAction() {
                return instance.getAppAction();
            }
            /**
             * <code>string appAction = 11;</code>
             * @return The bytes for appAction.
             */
            @Override
            public com.google.protobuf.ByteString
            getAppActionBytes() {
                return instance.getAppActionBytes();
            }
            /**
             * <code>string appAction = 11;</code>
             * @param value The appAction to set.
             * @return This builder for chaining.
             */
            public Builder setAppAction(
                    String value) {
                copyOnWrite();
                instance.setAppAction(value);
                return this;
            }
            /**
             * <code>string appAction = 11;</code>
             * @return This builder for chaining.
             */
            public Builder clearAppAction() {
                copyOnWrite();
                instance.clearAppAction();
                return this;
            }
            /**
             * <code>string appAction = 11;</code>
             * @param value The bytes for appAction to set.
             * @return This builder for chaining.
             */
            public Builder setAppActionBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setAppActionBytes(value);
                return this;
            }

            /**
             * <pre>
             * 应用名称
             * </pre>
             *
             * <code>string appName = 12;</code>
             * @return The appName.
             */
            @Override
            public String getAppName() {
                return instance.getAppName();
            }
            /**
             * <pre>
             * 应用名称
             * </pre>
             *
             * <code>string appName = 12;</code>
             * @return The bytes for appName.
             */
            @Override
            public com.google.protobuf.ByteString
            getAppNameBytes() {
                return instance.getAppNameBytes();
            }
            /**
             * <pre>
             * 应用名称
             * </pre>
             *
             * <code>string appName = 12;</code>
             * @param value The appName to set.
             * @return This builder for chaining.
             */
            public Builder setAppName(
                    String value) {
                // Copy first; null throws and the builder keeps its value.
                copyOnWrite();
                instance.setAppName(value);
                return this;
            }
            /**
             * <pre>
             * 应用名称
             * </pre>
             *
             * <code>string appName = 12;</code>
             * @return This builder for chaining.
             */
            public Builder clearAppName() {
                copyOnWrite();
                instance.clearAppName();
                return this;
            }
            /**
             * <pre>
             * 应用名称
             * </pre>
             *
             * <code>string appName = 12;</code>
             * @param value The bytes for appName to set.
             * @return This builder for chaining.
             */
            public Builder setAppNameBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setAppNameBytes(value);
                return this;
            }

            // @@protoc_insertion_point(builder_scope:NativeApp)
        }
        /**
         * The single hook used by the library base class for this type.
         */
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new NativeApp();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                // Only strings and numbers, so there is nothing to freeze.
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    // Copies or merges each field from the other message
                    Visitor visitor = (Visitor) arg0;
                    NativeApp other = (NativeApp) arg1;
                    targetId_ = visitor.visitString(!targetId_.isEmpty(), targetId_,
                            !other.targetId_.isEmpty(), other.targetId_);
                    appid_ = visitor.visitString(!appid_.isEmpty(), appid_, !other.appid_.isEmpty(), other.appid_);
                    version_ = visitor.visitString(!version_.isEmpty(), version_,
                            !other.version_.isEmpty(), other.version_);
                    downloadUrl_ = visitor.visitString(!downloadUrl_.isEmpty(), downloadUrl_,
                            !other.downloadUrl_.isEmpty(), other.downloadUrl_);
                    msg_ = visitor.visitString(!msg_.isEmpty(), msg_, !other.msg_.isEmpty(), other.msg_);
                    taskId_ = visitor.visitString(!taskId_.isEmpty(), taskId_, !other.taskId_.isEmpty(), other.taskId_);
                    action_ = visitor.visitInt(action_ != 0, action_, other.action_ != 0, other.action_);
                    flag_ = visitor.visitString(!flag_.isEmpty(), flag_, !other.flag_.isEmpty(), other.flag_);
                    // fileSize uses the long variant; under a merge, a non-zero value from other
                    // replaces ours.
                    fileSize_ = visitor.visitLong(fileSize_ != 0L, fileSize_, other.fileSize_ != 0L, other.fileSize_);
                    md5_ = visitor.visitString(!md5_.isEmpty(), md5_, !other.md5_.isEmpty(), other.md5_);
                    appAction_ = visitor.visitString(!appAction_.isEmpty(), appAction_,
                            !other.appAction_.isEmpty(), other.appAction_);
                    appName_ = visitor.visitString(!appName_.isEmpty(), appName_,
                            !other.appName_.isEmpty(), other.appName_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    // Reads fields by tag until the end of input or an unhandled group end
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    // A null registry fails here, before reading.
                    Objects.requireNonNull(extensionRegistry);
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // 10 = (1 << 3) | 2, targetId. For every scalar here, the last
                                // occurrence wins.
                                case 10: {
                                    targetId_ = input.readStringRequireUtf8();
                                    break;
                                }
                                // 18 = (2 << 3) | 2, appid.
                                case 18: {
                                    appid_ = input.readStringRequireUtf8();
                                    break;
                                }
                                // 26 = (3 << 3) | 2, version.
                                case 26: {
                                    version_ = input.readStringRequireUtf8();
                                    break;
                                }
                                // 34 = (4 << 3) | 2, downloadUrl.
                                case 34: {
                                    downloadUrl_ = input.readStringRequireUtf8();
                                    break;
                                }
                                // 42 = (5 << 3) | 2, msg.
                                case 42: {
                                    msg_ = input.readStringRequireUtf8();
                                    break;
                                }
                                // 50 = (6 << 3) | 2, taskId.
                                case 50: {
                                    taskId_ = input.readStringRequireUtf8();
                                    break;
                                }
                                // 56 = (7 << 3) | 0, action as a varint.
                                case 56: {
                                    action_ = input.readInt32();
                                    break;
                                }
                                // 66 = (8 << 3) | 2, flag.
                                case 66: {
                                    flag_ = input.readStringRequireUtf8();
                                    break;
                                }
                                // 72 = (9 << 3) | 0, fileSize as a varint of up to 10 bytes.
                                case 72: {
                                    fileSize_ = input.readInt64();
                                    break;
                                }
                                // 82 = (10 << 3) | 2, md5.
                                case 82: {
                                    md5_ = input.readStringRequireUtf8();
                                    break;
                                }
                                // 90 = (11 << 3) | 2, appAction.
                                case 90: {
                                    appAction_ = input.readStringRequireUtf8();
                                    break;
                                }
                                // 98 = (12 << 3) | 2, appName.
                                case 98: {
                                    appName_ = input.readStringRequireUtf8();
                                    break;
                                }
                                // Unrecognised tags and wrong wire types are kept as unknown
                                // fields; an end-group tag ends this message.
                                default: {
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wrapped because dynamicMethod declares no checked exceptions; the
                        // partial NativeApp is attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // I/O failures become InvalidProtocolBufferException, keeping only the
                        // message text.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                    break;
                }
                case GET_DEFAULT_INSTANCE: {
                    break;
                }
                // Double-checked lazy creation of the single parser.
                case GET_PARSER: {
                    com.google.protobuf.Parser<NativeApp> parser = PARSER;
                    if (parser == null) {
                        synchronized (NativeApp.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<NativeApp>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                // There are no required fields, so every instance counts as initialized.
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
                default:
                    throw new UnsupportedOperationException();
            }
            // MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE end here.
            return DEFAULT_INSTANCE;
        }


        // @@protoc_insertion_point(class_scope:NativeApp)
        private static final NativeApp DEFAULT_INSTANCE;
        static {
            // Assigned before makeImmutable is called.
            NativeApp defaultInstance = new NativeApp();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }

        /**
         * The shared all-default NativeApp used by the clear methods.
         */
        public static NativeApp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Volatile so that the parser stored under the lock is visible to every thread.
         */
        private static volatile com.google.protobuf.Parser<NativeApp> PARSER;

        public static com.google.protobuf.Parser<NativeApp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }


    /**
     * Read-only accessors shared by NativeApp and its builder.
     */
    public interface NativeAppOrBuilder extends
            // @@protoc_insertion_point(interface_extends:NativeApp)
            MessageLiteOrBuilder {

        /**
         * <code>string targetId = 1;</code>
         * @return The targetId.
         */
        String getTargetId();
        /**
         * <code>string targetId = 1;</code>
         * @return The bytes for targetId.
         */
        com.google.protobuf.ByteString
        getTargetIdBytes();

        /**
         * <pre>
         *应用ID
         * </pre>
         *
         * <code>string appid = 2;</code>
         * @return The appid.
         */
        String getAppid();
        /**
         * <pre>
         *应用ID
         * </pre>
         *
         * <code>string appid = 2;</code>
         * @return The bytes for appid.
         */
        com.google.protobuf.ByteString
        getAppidBytes();

        /**
         * <pre>
         *版本号
         * </pre>
         *
         * <code>string version = 3;</code>
         * @return The version.
         */
        String getVersion();
        /**
         * <pre>
         *版本号
         * </pre>
         *
         * <code>string version = 3;</code>
         * @return The bytes for version.
         */
        com.google.protobuf.ByteString
        getVersionBytes();

        /**
         * <pre>
         *下载URL
         * </pre>
         *
         * <code>string downloadUrl = 4;</code>
         * @return The downloadUrl.
         */
        String getDownloadUrl();
        /**
         * <pre>
         *下载URL
         * </pre>
         *
         * <code>string downloadUrl = 4;</code>
         * @return The bytes for downloadUrl.
         */
        com.google.protobuf.ByteString
        getDownloadUrlBytes();

        /**
         * <code>string msg = 5;</code>
         * @return The msg.
         */
        String getMsg();
        /**
         * <code>string msg = 5;</code>
         * @return The bytes for msg.
         */
        com.google.protobuf.ByteString
        getMsgBytes();

        /**
         * <pre>
         *任务Id
         * </pre>
         *
         * <code>string taskId = 6;</code>
         * @return The taskId.
         */
        String getTaskId();
        /**
         * <pre>
         *任务Id
         * </pre>
         *
         * <code>string taskId = 6;</code>
         * @return The bytes for taskId.
         */
        com.google.protobuf.ByteString
        getTaskIdBytes();

        /**
         * <code>int32 action = 7;</code>
         * @return The action.
         */
        int getAction();

        /**
         * <code>string flag = 8;</code>
         * @return The flag.
         */
        String getFlag();
        /**
         * <code>string flag = 8;</code>
         * @return The bytes for flag.
         */
        com.google.protobuf.ByteString
        getFlagBytes();

        /**
         * <pre>
         *文件大小
         * </pre>
         *
         * <code>int64 fileSize = 9;</code>
         * @return The fileSize.
         */
        long getFileSize();

        /**
         * <pre>
         *md5
         * </pre>
         *
         * <code>string md5 = 10;</code>
         * @return The md5.
         */
        String getMd5();
        /**
         * <pre>
         *md5
         * </pre>
         *
         * <code>string md5 = 10;</code>
         * @return The bytes for md5.
         */
        com.google.protobuf.ByteString
        getMd5Bytes();

        /**
         * <code>string appAction = 11;</code>
         * @return The appAction.
         */
        String getAppAction();
        /**
         * <code>string appAction = 11;</code>
         * @return The bytes for appAction.
         */
        com.google.protobuf.ByteString
        getAppActionBytes();

        /**
         * <pre>
         * 应用名称
         * </pre>
         *
         * <code>string appName = 12;</code>
         * @return The appName.
         */
        String getAppName();
        /**
         * <pre>
         * 应用名称
         * </pre>
         *
         * <code>string appName = 12;</code>
         * @return The bytes for appName.
         */
        com.google.protobuf.ByteString
        getAppNameBytes();
    }

    /**
     * Protobuf type {@code LiteTinyApp}
     */
    public static final class LiteTinyApp extends
            com.google.protobuf.GeneratedMessageLite<
                    LiteTinyApp, Builder> implements
            // @@protoc_insertion_point(message_implements:LiteTinyApp)
            LiteTinyAppOrBuilder {
        /**
         * Same fields as NativeApp up to number 11, with no appName. Strings start as "" and the
         * numbers at 0.
         */
        private LiteTinyApp() {
            targetId_ = "";
            appId_ = "";
            version_ = "";
            downloadUrl_ = "";
            msg_ = "";
            taskId_ = "";
            flag_ = "";
            md5_ = "";
            appAction_ = "";
        }
        /**
         * Field numbers 1 to 11 match NativeApp's, so bytes written by one type parse into the
         * other. A NativeApp appName, field 12, lands among this type's unknown fields.
         */
        public static final int TARGETID_FIELD_NUMBER = 1;
        private String targetId_;
        /**
         * <code>string targetId = 1;</code>
         * @return The targetId.
         */
        @Override
        public String getTargetId() {
            return targetId_;
        }
        /**
         * <code>string targetId = 1;</code>
         * @return The bytes for targetId.
         */
        @Override
        public com.google.protobuf.ByteString
        getTargetIdBytes() {
            // Encodes on every call; no bytes are cached.
            return com.google.protobuf.ByteString.copyFromUtf8(targetId_);
        }
        /**
         * <code>string targetId = 1;</code>
         * @param value The targetId to set.
         */
        private void setTargetId(
                String value) {
            // Null throws before assignment.
            Objects.requireNonNull(value);

            targetId_ = value;
        }
        /**
         * <code>string targetId = 1;</code>
         */
        private void clearTargetId() {

            // Restores "", which writeTo then skips.
            targetId_ = getDefaultInstance().getTargetId();
        }
        /**
         * <code>string targetId = 1;</code>
         * @param value The bytes for targetId to set.
         */
        private void setTargetIdBytes(
                com.google.protobuf.ByteString value) {
            Objects.requireNonNull(value);
            // Invalid UTF-8 is refused; the previous value stays.
            checkByteStringIsUtf8(value);
            targetId_ = value.toStringUtf8();

        }

        public static final int APPID_FIELD_NUMBER = 2;
        private String appId_;
        /**
         * <pre>
         *应用ID
         * </pre>
         *
         * <code>string appId = 2;</code>
         * @return The appId.
         */
        @Override
        public String getAppId() {
            return appId_;
        }
        /**
         * <pre>
         *应用ID
         * </pre>
         *
         * <code>string appId = 2;</code>
         * @return The bytes for appId.
         */
        @Override
        public com.google.protobuf.ByteString
        getAppIdBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(appId_);
        }
        /**
         * <pre>
         *应用ID
         * </pre>
         *
         * <code>string appId = 2;</code>
         * @param value The appId to set.
         */
        private void setAppId(
                String value) {
            // Null throws before assignment.
            Objects.requireNonNull(value);

            appId_ = value;
        }
        /**
         * <pre>
         *应用ID
         * </pre>
         *
         * <code>string appId = 2;</code>
         */
        private void clearAppId() {

            appId_ = getDefaultInstance().getAppId();
        }
        /**
         * <pre>
         *应用ID
         * </pre>
         *
         * <code>string appId = 2;</code>
         * @param value The bytes for appId to set.
         */
        private void setAppIdBytes(
                com.google.protobuf.ByteString value) {
            Objects.requireNonNull(value);
            // Invalid UTF-8 is refused.
            checkByteStringIsUtf8(value);
            appId_ = value.toStringUtf8();

        }

        public static final int VERSION_FIELD_NUMBER = 3;
        private String version_;
        /**
         * <pre>
         *版本号
         * </pre>
         *
         * <code>string version = 3;</code>
         * @return The version.
         */
        @Override
        public String getVersion() {
            return version_;
        }
        /**
         * <pre>
         *版本号
         * </pre>
         *
         * <code>string version = 3;</code>
         * @return The bytes for version.
         */
        @Override
        public com.google.protobuf.ByteString
        getVersionBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(version_);
        }
        /**
         * <pre>
         *版本号
         * </pre>
         *
         * <code>string version = 3;</code>
         * @param value The version to set.
         */
        private void setVersion(
                String value) {
            // Null throws before assignment.
            Objects.requireNonNull(value);

            version_ = value;
        }
        /**
         * <pre>
         *版本号
         * </pre>
         *
         * <code>string version = 3;</code>
         */
        private void clearVersion() {

            version_ = getDefaultInstance().getVersion();
        }
        /**
         * <pre>
         *版本号
         * </pre>
         *
         * <code>string version = 3;</code>
         * @param value The bytes for version to set.
         */
        private void setVersionBytes(
                com.google.protobuf.ByteString value) {
            Objects.requireNonNull(value);
            // Invalid UTF-8 is refused.
            checkByteStringIsUtf8(value);
            version_ = value.toStringUtf8();

        }

        public static final int DOWNLOADURL_FIELD_NUMBER = 4;
        private String downloadUrl_;
        /**
         * <pre>
         *下载URL
         * </pre>
         *
         * <code>string downloadUrl = 4;</code>
         * @return The downloadUrl.
         */
        @Override
        public String getDownloadUrl() {
            return downloadUrl_;
        }
        /**
         * <pre>
         *下载URL
         * </pre>
         *
         * <code>string downloadUrl = 4;</code>
         * @return The bytes for downloadUrl.
         */
        @Override
        public com.google.protobuf.ByteString
        getDownloadUrlBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(downloadUrl_);
        }
        /**
         * <pre>
         *下载URL
         * </pre>
         *
         * <code>string downloadUrl = 4;</code>
         * @param value The downloadUrl to set.
         */
        private void setDownloadUrl(
                String value) {
            // Null throws before assignment.
            Objects.requireNonNull(value);

            downloadUrl_ = value;
        }
        /**
         * <pre>
         *下载URL
         * </pre>
         *
         * <code>string downloadUrl = 4;</code>
         */
        private void clearDownloadUrl() {

            downloadUrl_ = getDefaultInstance().getDownloadUrl();
        }
        /**
         * <pre>
         *下载URL
         * </pre>
         *
         * <code>string downloadUrl = 4;</code>
         * @param value The bytes for downloadUrl to set.
         */
        private void setDownloadUrlBytes(
                com.google.protobuf.ByteString value) {
            Objects.requireNonNull(value);
            // Invalid UTF-8 is refused.
            checkByteStringIsUtf8(value);
            downloadUrl_ = value.toStringUtf8();

        }

        public static final int MSG_FIELD_NUMBER = 5;
        private String msg_;
        /**
         * <code>string msg = 5;</code>
         * @return The msg.
         */
        @Override
        public String getMsg() {
            return msg_;
        }
        /**
         * <code>string msg = 5;</code>
         * @return The bytes for msg.
         */
        @Override
        public com.google.protobuf.ByteString
        getMsgBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(msg_);
        }
        /**
         * <code>string msg = 5;</code>
         * @param value The msg to set.
         */
        private void setMsg(
                String value) {
            // Null throws before assignment.
            Objects.requireNonNull(value);

            msg_ = value;
        }
        /**
         * <code>string msg = 5;</code>
         */
        private void clearMsg() {

            msg_ = getDefaultInstance().getMsg();
        }
        /**
         * <code>string msg = 5;</code>
         * @param value The bytes for msg to set.
         */
        private void setMsgBytes(
                com.google.protobuf.ByteString value) {
            Objects.requireNonNull(value);
            // Invalid UTF-8 is refused.
            checkByteStringIsUtf8(value);
            msg_ = value.toStringUtf8();

        }

        public static final int TASKID_FIELD_NUMBER = 6;
        private String taskId_;
        /**
         * <code>string taskId = 6;</code>
         * @return The taskId.
         */
        @Override
        public String getTaskId() {
            return taskId_;
        }
        /**
         * <code>string taskId = 6;</code>
         * @return The bytes for taskId.
         */
        @Override
        public com.google.protobuf.ByteString
        getTaskIdBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(taskId_);
        }
        /**
         * <code>string taskId = 6;</code>
         * @param value The taskId to set.
         */
        private void setTaskId(
                String value) {
            // Null throws before assignment.
            Objects.requireNonNull(value);

            taskId_ = value;
        }
        /**
         * <code>string taskId = 6;</code>
         */
        private void clearTaskId() {

            taskId_ = getDefaultInstance().getTaskId();
        }
        /**
         * <code>string taskId = 6;</code>
         * @param value The bytes for taskId to set.
         */
        private void setTaskIdBytes(
                com.google.protobuf.ByteString value) {
            Objects.requireNonNull(value);
            // Invalid UTF-8 is refused.
            checkByteStringIsUtf8(value);
            taskId_ = value.toStringUtf8();

        }

        public static final int ACTION_FIELD_NUMBER = 7;
        private int action_;
        /**
         * <code>int32 action = 7;</code>
         * @return The action.
         */
        @Override
        public int getAction() {
            return action_;
        }
        /**
         * <code>int32 action = 7;</code>
         * @param value The action to set.
         */
        private void setAction(int value) {

            // Any int is accepted; 0 is not written.
            action_ = value;
        }
        /**
         * <code>int32 action = 7;</code>
         */
        private void clearAction() {

            action_ = 0;
        }

        public static final int FLAG_FIELD_NUMBER = 8;
        private String flag_;
        /**
         * <code>string flag = 8;</code>
         * @return The flag.
         */
        @Override
        public String getFlag() {
            return flag_;
        }
        /**
         * <code>string flag = 8;</code>
         * @return The bytes for flag.
         */
        @Override
        public com.google.protobuf.ByteString
        getFlagBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(flag_);
        }
        /**
         * <code>string flag = 8;</code>
         * @param value The flag to set.
         */
        private void setFlag(
                String value) {
            // Null throws before assignment.
            Objects.requireNonNull(value);

            flag_ = value;
        }
        /**
         * <code>string flag = 8;</code>
         */
        private void clearFlag() {

            flag_ = getDefaultInstance().getFlag();
        }
        /**
         * <code>string flag = 8;</code>
         * @param value The bytes for flag to set.
         */
        private void setFlagBytes(
                com.google.protobuf.ByteString value) {
            Objects.requireNonNull(value);
            // Invalid UTF-8 is refused.
            checkByteStringIsUtf8(value);
            flag_ = value.toStringUtf8();

        }

        public static final int FILESIZE_FIELD_NUMBER = 9;
        /**
         * int64 on the wire; any long round-trips unchanged.
         */
        private long fileSize_;
        /**
         * <pre>
         *文件大小
         * </pre>
         *
         * <code>int64 fileSize = 9;</code>
         * @return The fileSize.
         */
        @Override
        public long getFileSize() {
            return fileSize_;
        }
        /**
         * <pre>
         *文件大小
         * </pre>
         *
         * <code>int64 fileSize = 9;</code>
         * @param value The fileSize to set.
         */
        private void setFileSize(long value) {

            // Negative values cost a 10-byte varint. 0 is not written, so it reads back as 0.
            fileSize_ = value;
        }
        /**
         * <pre>
         *文件大小
         * </pre>
         *
         * <code>int64 fileSize = 9;</code>
         */
        private void clearFileSize() {

            fileSize_ = 0L;
        }

        public static final int MD5_FIELD_NUMBER = 10;
        private String md5_;
        /**
         * <pre>
         *MD5
         * </pre>
         *
         * <code>string md5 = 10;</code>
         * @return The md5.
         */
        @Override
        public String getMd5() {
            return md5_;
        }
        /**
         * <pre>
         *MD5
         * </pre>
         *
         * <code>string md5 = 10;</code>
         * @return The bytes for md5.
         */
        @Override
        public com.google.protobuf.ByteString
        getMd5Bytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(md5_);
        }
        /**
         * <pre>
         *MD5
         * </pre>
         *
         * <code>string md5 = 10;</code>
         * @param value The md5 to set.
         */
        private void setMd5(
                String value) {
            // Null throws before assignment.
            Objects.requireNonNull(value);

            md5_ = value;
        }
        /**
         * <pre>
         *MD5
         * </pre>
         *
         * <code>string md5 = 10;</code>
         */
        private void clearMd5() {

            md5_ = getDefaultInstance().getMd5();
        }
        /**
         * <pre>
         *MD5
         * </pre>
         *
         * <code>string md5 = 10;</code>
         * @param value The bytes for md5 to set.
         */
        private void setMd5Bytes(
                com.google.protobuf.ByteString value) {
            Objects.requireNonNull(value);
            // Invalid UTF-8 is refused.
            checkByteStringIsUtf8(value);
            md5_ = value.toStringUtf8();

        }

        public static final int APPACTION_FIELD_NUMBER = 11;
        private String appAction_;
        /**
         * <code>string appAction = 11;</code>
         * @return The appAction.
         */
        @Override
        public String getAppAction() {
            return appAction_;
        }
        /**
         * <code>string appAction = 11;</code>
         * @return The bytes for appAction.
         */
        @Override
        public com.google.protobuf.ByteString
        getAppActionBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(appAction_);
        }
        /**
         * <code>string appAction = 11;</code>
         * @param value The appAction to set.
         */
        private void setAppAction(
                String value) {
            // Null throws before assignment.
            Objects.requireNonNull(value);

            appAction_ = value;
        }
        /**
         * <code>string appAction = 11;</code>
         */
        private void clearAppAction() {

            appAction_ = getDefaultInstance().getAppAction();
        }
        /**
         * <code>string appAction = 11;</code>
         * @param value The bytes for appAction to set.
         */
        private void setAppActionBytes(
                com.google.protobuf.ByteString value) {
            Objects.requireNonNull(value);
            // Invalid UTF-8 is refused.
            checkByteStringIsUtf8(value);
            appAction_ = value.toStringUtf8();

        }

        /**
         * Writes fields 1 to 11 in order, then unknown fields. Must match getSerializedSize step
         * for step.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {

            if (!targetId_.isEmpty()) {
                output.writeString(1, getTargetId());
            }
            if (!appId_.isEmpty()) {
                output.writeString(2, getAppId());
            }
            if (!version_.isEmpty()) {
                output.writeString(3, getVersion());
            }
            if (!downloadUrl_.isEmpty()) {
                output.writeString(4, getDownloadUrl());
            }
            if (!msg_.isEmpty()) {
                output.writeString(5, getMsg());
            }
            if (!taskId_.isEmpty()) {
                output.writeString(6, getTaskId());
            }
            if (action_ != 0) {
                output.writeInt32(7, action_);
            }
            if (!flag_.isEmpty()) {
                output.writeString(8, getFlag());
            }
            // Example: fileSize 1048576 costs 4 bytes, tag byte 0x48 plus a 3-byte varint.
            if (fileSize_ != 0L) {
                output.writeInt64(9, fileSize_);
            }
            if (!md5_.isEmpty()) {
                output.writeString(10, getMd5());
            }
            if (!appAction_.isEmpty()) {
                output.writeString(11, getAppAction());
            }
            // Unknown fields are written back here, including any field-12 value read from
            // NativeApp bytes.
            unknownFields.writeTo(output);
        }

        /**
         * The size is cached after the first call; setters do not reset it.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (!targetId_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(1, getTargetId());
            }
            if (!appId_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(2, getAppId());
            }
            if (!version_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(3, getVersion());
            }
            if (!downloadUrl_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(4, getDownloadUrl());
            }
            if (!msg_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(5, getMsg());
            }
            if (!taskId_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(6, getTaskId());
            }
            if (action_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(7, action_);
            }
            if (!flag_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(8, getFlag());
            }
            if (fileSize_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(9, fileSize_);
            }
            if (!md5_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(10, getMd5());
            }
            if (!appAction_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(11, getAppAction());
            }
            // Unknown fields are counted too, matching writeTo.
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Goes through the default instance's parser. Invalid UTF-8 throws
         * InvalidProtocolBufferException.
         */
        public static LiteTinyApp parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static LiteTinyApp parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static LiteTinyApp parseFrom(
                com.google.protobuf.ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static LiteTinyApp parseFrom(
                com.google.protobuf.ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static LiteTinyApp parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static LiteTinyApp parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        /**
         * Reads the stream to its end as one LiteTinyApp.
         */
        public static LiteTinyApp parseFrom(
                InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static LiteTinyApp parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Reads a length prefix and then the body. Returns null if the stream is already at its
         * end.
         */
        public static LiteTinyApp parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static LiteTinyApp parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static LiteTinyApp parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static LiteTinyApp parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * The builder starts with every field at its default.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        /**
         * The builder starts with prototype's values; prototype is not changed later.
         */
        public static Builder newBuilder(LiteTinyApp prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * Protobuf type {@code LiteTinyApp}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        LiteTinyApp, Builder> implements
                // @@protoc_insertion_point(builder_implements:LiteTinyApp)
                LiteTinyAppOrBuilder {
            /**
             * DEFAULT_INSTANCE is the template; edits go to the inherited instance field.
             */
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>string targetId = 1;</code>
             * @return The targetId.
             */
            @Override
            public String getTargetId() {
                return instance.getTargetId();
            }
            /**
             * <code>string targetId = 1;</code>
             * @return The bytes for targetId.
             */
            @Override
            public com.google.protobuf.ByteString
            getTargetIdBytes() {
                return instance.getTargetIdBytes();
            }
            /**
             * <code>string targetId = 1;</code>
             * @param value The targetId to set.
             * @return This builder for chaining.
             */
            public Builder setTargetId(
                    String value) {
                // Copy first, so a LiteTinyApp already built is never changed.
                copyOnWrite();
                instance.setTargetId(value);
                return this;
            }
            /**
             * <code>string targetId = 1;</code>
             * @return This builder for chaining.
             */
            public Builder clearTargetId() {
                copyOnWrite();
                instance.clearTargetId();
                return this;
            }
            /**
             * <code>string targetId = 1;</code>
             * @param value The bytes for targetId to set.
             * @return This builder for chaining.
             */
            public Builder setTargetIdBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setTargetIdBytes(value);
                return this;
            }

            /**
             * <pre>
             *应用ID
             * </pre>
             *
             * <code>string appId = 2;</code>
             * @return The appId.
             */
            @Override
            public String getAppId() {
                return instance.getAppId();
            }
            /**
             * <pre>
             *应用ID
             * </pre>
             *
             * <code>string appId = 2;</code>
             * @return The bytes for appId.
             */
            @Override
            public com.google.protobuf.ByteString
            getAppIdBytes() {
                return instance.getAppIdBytes();
            }
            /**
             * <pre>
             *应用ID
             * </pre>
             *
             * <code>string appId = 2;</code>
             * @param value The appId to set.
             * @return This builder for chaining.
             */
            public Builder setAppId(
                    String value) {
                copyOnWrite();
                instance.setAppId(value);
                return this;
            }
            /**
             * <pre>
             *应用ID
             * </pre>
             *
             * <code>string appId = 2;</code>
             * @return This builder for chaining.
             */
            public Builder clearAppId() {
                copyOnWrite();
                instance.clearAppId();
                return this;
            }
            /**
             * <pre>
             *应用ID
             * </pre>
             *
             * <code>string appId = 2;</code>
             * @param value The bytes for appId to set.
             * @return This builder for chaining.
             */
            public Builder setAppIdBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setAppIdBytes(value);
                return this;
            }

            /**
             * <pre>
             *版本号
             * </pre>
             *
             * <code>string version = 3;</code>
             * @return The version.
             */
            @Override
            public String getVersion() {
                return instance.getVersion();
            }
            /**
             * <pre>
             *版本号
             * </pre>
             *
             * <code>string version = 3;</code>
             * @return The bytes for version.
             */
            @Override
            public com.google.protobuf.ByteString
            getVersionBytes() {
                return instance.getVersionBytes();
            }
            /**
             * <pre>
             *版本号
             * </pre>
             *
             * <code>string version = 3;</code>
             * @param value The version to set.
             * @return This builder for chaining.
             */
            public Builder setVersion(
                    String value) {
                copyOnWrite();
                instance.setVersion(value);
                return this;
            }
            /**
             * <pre>
             *版本号
             * </pre>
             *
             * <code>string version = 3;</code>
             * @return This builder for chaining.
             */
            public Builder clearVersion() {
                copyOnWrite();
                instance.clearVersion();
                return this;
            }
            /**
             * <pre>
             *版本号
             * </pre>
             *
             * <code>string version = 3;</code>
             * @param value The bytes for version to set.
             * @return This builder for chaining.
             */
            public Builder setVersionBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setVersionBytes(value);
                return this;
            }

            /**
             * <pre>
             *下载URL
             * </pre>
             *
             * <code>string downloadUrl = 4;</code>
             * @return The downloadUrl.
             */
            @Override
            public String getDownloadUrl() {
                return instance.getDownloadUrl();
            }
            /**
             * <pre>
             *下载URL
             * </pre>
             *
             * <code>string downloadUrl = 4;</code>
             * @return The bytes for downloadUrl.
             */
            @Override
            public com.google.protobuf.ByteString
            getDownloadUrlBytes() {
                return instance.getDownloadUrlBytes();
            }
            /**
             * <pre>
             *下载URL
             * </pre>
             *
             * <code>string downloadUrl = 4;</code>
             * @param value The downloadUrl to set.
             * @return This builder for chaining.
             */
            public Builder setDownloadUrl(
                    String value) {
                copyOnWrite();
                instance.setDownloadUrl(value);
                return this;
            }
            /**
             * <pre>
             *下载URL
             * </pre>
             *
             * <code>string downloadUrl = 4;</code>
             * @return This builder for chaining.
             */
            public Builder clearDownloadUrl() {
                copyOnWrite();
                instance.clearDownloadUrl();
                return this;
            }
            /**
             * <pre>
             *下载URL
             * </pre>
             *
             * <code>string downloadUrl = 4;</code>
             * @param value The bytes for downloadUrl to set.
             * @return This builder for chaining.
             */
            public Builder setDownloadUrlBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setDownloadUrlBytes(value);
                return this;
            }

            /**
             * <code>string msg = 5;</code>
             * @return The msg.
             */
            @Override
            public String getMsg() {
                return instance.getMsg();
            }
            /**
             * <code>string msg = 5;</code>
             * @return The bytes for msg.
             */
            @Override
            public com.google.protobuf.ByteString
            getMsgBytes() {
                return instance.getMsgBytes();
            }
            /**
             * <code>string msg = 5;</code>
             * @param value The msg to set.
             * @return This builder for chaining.
             */
            public Builder setMsg(
                    String value) {
                copyOnWrite();
                instance.setMsg(value);
                return this;
            }
            /**
             * <code>string msg = 5;</code>
             * @return This builder for chaining.
             */
            public Builder clearMsg() {
                copyOnWrite();
                instance.clearMsg();
                return this;
            }
            /**
             * <code>string msg = 5;</code>
             * @param value The bytes for msg to set.
             * @return This builder for chaining.
             */
            public Builder setMsgBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setMsgBytes(value);
                return this;
            }

            /**
             * <code>string taskId = 6;</code>
             * @return The taskId.
             */
            @Override
            public String getTaskId() {
                return instance.getTaskId();
            }
            /**
             * <code>string taskId = 6;</code>
             * @return The bytes for taskId.
             */
            @Override
            public com.google.protobuf.ByteString
            getTaskIdBytes() {
                return instance.getTaskIdBytes();
            }
            /**
             * <code>string taskId = 6;</code>
             * @param value The taskId to set.
             * @return This builder for chaining.
             */
            public Builder setTaskId(
                    String value) {
                copyOnWrite();
                instance.setTaskId(value);
                return this;
            }
            /**
             * <code>string taskId = 6;</code>
             * @return This builder for chaining.
             */
            public Builder clearTaskId() {
                copyOnWrite();
                instance.clearTaskId();
                return this;
            }
            /**
             * <code>string taskId = 6;</code>
             * @param value The bytes for taskId to set.
             * @return This builder for chaining.
             */
            public Builder setTaskIdBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setTaskIdBytes(value);
                return this;
            }

            /**
             * <code>int32 action = 7;</code>
             * @return The action.
             */
            @Override
            public int getAction() {
                return instance.getAction();
            }
            /**
             * <code>int32 action = 7;</code>
             * @param value The action to set.
             * @return This builder for chaining.
             */
            public Builder setAction(int value) {
                copyOnWrite();
                instance.setAction(value);
                return this;
            }
            /**
             * <code>int32 action = 7;</code>
             * @return This builder for chaining.
             */
            public Builder clearAction() {
                copyOnWrite();
                instance.clearAction();
                return this;
            }

            /**
             * <code>string flag = 8;</code>
             * @return The flag.
             */
            @Override
            public String getFlag() {
                return instance.getFlag();
            }
            /**
             * <code>string flag = 8;</code>
             * @return The bytes for flag.
             */
            @Override
            public com.google.protobuf.ByteString
            getFlagBytes() {
                return instance.getFlagBytes();
            }
            /**
             * <code>string flag = 8;</code>
             * @param value The flag to set.
             * @return This builder for chaining.
             */
            public Builder setFlag(
                    String value) {
                copyOnWrite();
                instance.setFlag(value);
                return this;
            }
            /**
             * <code>string flag = 8;</code>
             * @return This builder for chaining.
             */
            public Builder clearFlag() {
                copyOnWrite();
                instance.clearFlag();
                return this;
            }
            /**
             * <code>string flag = 8;</code>
             * @param value The bytes for flag to set.
             * @return This builder for chaining.
             */
            public Builder setFlagBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setFlagBytes(value);
                return this;
            }

            /**
             * <pre>
             *文件大小
             * </pre>
             *
             * <code>int64 fileSize = 9;</code>
             * @return The fileSize.
             */
            @Override
            public long getFileSize() {
                return instance.getFileSize();
            }
            /**
             * <pre>
             *文件大小
             * </pre>
             *
             * <code>int64 fileSize = 9;</code>
             * @param value The fileSize to set.
             * @return This builder for chaining.
             */
            public Builder setFileSize(long value) {
                // Copy first, so built messages keep their size.
                copyOnWrite();
                instance.setFileSize(value);
                return this;
            }
            /**
             * <pre>
             *文件大小
             * </pre>
             *
             * <code>int64 fileSize = 9;</code>
             * @return This builder for chaining.
             */
            public Builder clearFileSize() {
                copyOnWrite();
                instance.clearFileSize();
                return this;
            }

            /**
             * <pre>
             *MD5
             * </pre>
             *
             * <code>string md5 = 10;</code>
             * @return The md5.
             */
            @Override
            public String getMd5() {
                return instance.getMd5();
            }
            /**
             * <pre>
             *MD5
             * </pre>
             *
             * <code>string md5 = 10;</code>
             * @return The bytes for md5.
             */
            @Override
            public com.google.protobuf.ByteString
            getMd5Bytes() {
                return instance.getMd5Bytes();
            }
            /**
             * <pre>
             *MD5
             * </pre>
             *
             * <code>string md5 = 10;</code>
             * @param value The md5 to set.
             * @return This builder for chaining.
             */
            public Builder setMd5(
                    String value) {
                copyOnWrite();
                instance.setMd5(value);
                return this;
            }
            /**
             * <pre>
             *MD5
             * </pre>
             *
             * <code>string md5 = 10;</code>
             * @return This builder for chaining.
             */
            public Builder clearMd5() {
                copyOnWrite();
                instance.clearMd5();
                return this;
            }
            /**
             * <pre>
             *MD5
             * </pre>
             *
             * <code>string md5 = 10;</code>
             * @param value The bytes for md5 to set.
             * @return This builder for chaining.
             */
            public Builder setMd5Bytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setMd5Bytes(value);
                return this;
            }

            /**
             * <code>string appAction = 11;</code>
             * @return The appAction.
             */
            @Override
            public String getAppAction() {
                return instance.getAppAction();
            }
            /**
             * <code>string appAction = 11;</code>
             * @return The bytes for appAction.
             */
            @Override
            public com.google.protobuf.ByteString
            getAppActionBytes() {
                return instance.getAppActionBytes();
            }
            /**
             * <code>string appAction = 11;</code>
             * @param value The appAction to set.
             * @return This builder for chaining.
             */
            public Builder setAppAction(
                    String value) {
                copyOnWrite();
                instance.setAppAction(value);
                return this;
            }
            /**
             * <code>string appAction = 11;</code>
             * @return This builder for chaining.
             */
            public Builder clearAppAction() {
                copyOnWrite();
                instance.clearAppAction();
                return this;
            }
            /**
             * <code>string appAction = 11;</code>
             * @param value The bytes for appAction to set.
             * @return This builder for chaining.
             */
            public Builder setAppActionBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setAppActionBytes(value);
                return this;
            }

            // @@protoc_insertion_point(builder_scope:LiteTinyApp)
        }
        /**
         * The single hook used by the library base class for this type.
         */
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new LiteTinyApp();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                // Only strings and numbers, so there is nothing to freeze.
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    // Copies or merges each field from the other message
                    Visitor visitor = (Visitor) arg0;
                    LiteTinyApp other = (LiteTinyApp) arg1;
                    targetId_ = visitor.visitString(!targetId_.isEmpty(), targetId_,
                            !other.targetId_.isEmpty(), other.targetId_);
                    appId_ = visitor.visitString(!appId_.isEmpty(), appId_, !other.appId_.isEmpty(), other.appId_);
                    version_ = visitor.visitString(!version_.isEmpty(), version_,
                            !other.version_.isEmpty(), other.version_);
                    downloadUrl_ = visitor.visitString(!downloadUrl_.isEmpty(), downloadUrl_,
                            !other.downloadUrl_.isEmpty(), other.downloadUrl_);
                    msg_ = visitor.visitString(!msg_.isEmpty(), msg_, !other.msg_.isEmpty(), other.msg_);
                    taskId_ = visitor.visitString(!taskId_.isEmpty(), taskId_, !other.taskId_.isEmpty(), other.taskId_);
                    action_ = visitor.visitInt(action_ != 0, action_, other.action_ != 0, other.action_);
                    flag_ = visitor.visitString(!flag_.isEmpty(), flag_, !other.flag_.isEmpty(), other.flag_);
                    // Long variant; under a merge, a non-zero value from other replaces ours.
                    fileSize_ = visitor.visitLong(fileSize_ != 0L, fileSize_, other.fileSize_ != 0L, other.fileSize_);
                    md5_ = visitor.visitString(!md5_.isEmpty(), md5_, !other.md5_.isEmpty(), other.md5_);
                    appAction_ = visitor.visitString(!appAction_.isEmpty(), appAction_,
                            !other.appAction_.isEmpty(), other.appAction_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    // Reads fields by tag until the end of input or an unhandled group end
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    // A null registry fails here, before reading.
                    Objects.requireNonNull(extensionRegistry);
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Tags follow (field << 3) | wire type, as in NativeApp: 10 is
                                // field 1 as a string. The last occurrence wins.
                                case 10: {
                                    targetId_ = input.readStringRequireUtf8();
                                    break;
                                }
                                case 18: {
                                    appId_ = input.readStringRequireUtf8();
                                    break;
                                }
                                case 26: {
                                    version_ = input.readStringRequireUtf8();
                                    break;
                                }
                                case 34: {
                                    downloadUrl_ = input.readStringRequireUtf8();
                                    break;
                                }
                                case 42: {
                                    msg_ = input.readStringRequireUtf8();
                                    break;
                                }
                                case 50: {
                                    taskId_ = input.readStringRequireUtf8();
                                    break;
                                }
                                // 56 = (7 << 3) | 0, action.
                                case 56: {
                                    action_ = input.readInt32();
                                    break;
                                }
                                case 66: {
                                    flag_ = input.readStringRequireUtf8();
                                    break;
                                }
                                // 72 = (9 << 3) | 0, fileSize as a varint of up to 10 bytes.
                                case 72: {
                                    fileSize_ = input.readInt64();
                                    break;
                                }
                                case 82: {
                                    md5_ = input.readStringRequireUtf8();
                                    break;
                                }
                                // 90 = (11 << 3) | 2, appAction, the highest number this type
                                // knows.
                                case 90: {
                                    appAction_ = input.readStringRequireUtf8();
                                    break;
                                }
                                // Tag 98 (field 12) and any other unknown tag are kept as unknown
                                // fields; an end-group tag ends this message.
                                default: {
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wrapped because dynamicMethod declares no checked exceptions; the
                        // partial message is attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // I/O failures become InvalidProtocolBufferException, keeping only the
                        // message text.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                    break;
                }
                case GET_DEFAULT_INSTANCE: {
                    break;
                }
                // Double-checked lazy creation of the single parser.
                case GET_PARSER: {
                    com.google.protobuf.Parser<LiteTinyApp> parser = PARSER;
                    if (parser == null) {
                        synchronized (LiteTinyApp.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<LiteTinyApp>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                // There are no required fields, so every instance counts as initialized.
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
                default:
                    throw new UnsupportedOperationException();
            }
            // MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE end here.
            return DEFAULT_INSTANCE;
        }


        // @@protoc_insertion_point(class_scope:LiteTinyApp)
        private static final LiteTinyApp DEFAULT_INSTANCE;
        static {
            // Assigned before makeImmutable is called.
            LiteTinyApp defaultInstance = new LiteTinyApp();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }

        /**
         * The shared all-default LiteTinyApp used by the clear methods.
         */
        public static LiteTinyApp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Volatile so that the parser stored under the lock is visible to every thread.
         */
        private static volatile com.google.protobuf.Parser<LiteTinyApp> PARSER;

        public static com.google.protobuf.Parser<LiteTinyApp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }


    /**
     * Read-only accessors shared by LiteTinyApp and its builder.
     */
    public interface LiteTinyAppOrBuilder extends
            // @@protoc_insertion_point(interface_extends:LiteTinyApp)
            MessageLiteOrBuilder {

        /**
         * <code>string targetId = 1;</code>
         * @return The targetId.
         */
        String getTargetId();
        /**
         * <code>string targetId = 1;</code>
         * @return The bytes for targetId.
         */
        com.google.protobuf.ByteString
        getTargetIdBytes();

        /**
         * <pre>
         *应用ID
         * </pre>
         *
         * <code>string appId = 2;</code>
         * @return The appId.
         */
        String getAppId();
        /**
         * <pre>
         *应用ID
         * </pre>
         *
         * <code>string appId = 2;</code>
         * @return The bytes for appId.
         */
        com.google.protobuf.ByteString
        getAppIdBytes();

        /**
         * <pre>
         *版本号
         * </pre>
         *
         * <code>string version = 3;</code>
         * @return The version.
         */
        String getVersion();
        /**
         * <pre>
         *版本号
         * </pre>
         *
         * <code>string version = 3;</code>
         * @return The bytes for version.
         */
        com.google.protobuf.ByteString
        getVersionBytes();

        /**
         * <pre>
         *下载URL
         * </pre>
         *
         * <code>string downloadUrl = 4;</code>
         * @return The downloadUrl.
         */
        String getDownloadUrl();
        /**
         * <pre>
         *下载URL
         * </pre>
         *
         * <code>string downloadUrl = 4;</code>
         * @return The bytes for downloadUrl.
         */
        com.google.protobuf.ByteString
        getDownloadUrlBytes();

        /**
         * <code>string msg = 5;</code>
         * @return The msg.
         */
        String getMsg();
        /**
         * <code>string msg = 5;</code>
         * @return The bytes for msg.
         */
        com.google.protobuf.ByteString
        getMsgBytes();

        /**
         * <code>string taskId = 6;</code>
         * @return The taskId.
         */
        String getTaskId();
        /**
         * <code>string taskId = 6;</code>
         * @return The bytes for taskId.
         */
        com.google.protobuf.ByteString
        getTaskIdBytes();

        /**
         * <code>int32 action = 7;</code>
         * @return The action.
         */
        int getAction();

        /**
         * <code>string flag = 8;</code>
         * @return The flag.
         */
        String getFlag();
        /**
         * <code>string flag = 8;</code>
         * @return The bytes for flag.
         */
        com.google.protobuf.ByteString
        getFlagBytes();

        /**
         * <pre>
         *文件大小
         * </pre>
         *
         * <code>int64 fileSize = 9;</code>
         * @return The fileSize.
         */
        long getFileSize();

        /**
         * <pre>
         *MD5
         * </pre>
         *
         * <code>string md5 = 10;</code>
         * @return The md5.
         */
        String getMd5();
        /**
         * <pre>
         *MD5
         * </pre>
         *
         * <code>string md5 = 10;</code>
         * @return The bytes for md5.
         */
        com.google.protobuf.ByteString
        getMd5Bytes();

        /**
         * <code>string appAction = 11;</code>
         * @return The appAction.
         */
        String getAppAction();
        /**
         * <code>string appAction = 11;</code>
         * @return The bytes for appAction.
         */
        com.google.protobuf.ByteString
        getAppActionBytes();
    }

    /**
     * Protobuf type {@code BaseInfo}
     */
    public static final class BaseInfo extends
            com.google.protobuf.GeneratedMessageLite<
                    BaseInfo, Builder> implements
            // @@protoc_insertion_point(message_implements:BaseInfo)
            BaseInfoOrBuilder {
        /**
         * Both strings start as "" and never hold null.
         */
        private BaseInfo() {
            key_ = "";
            value_ = "";
        }
        /**
         * One key/value pair. An empty key is omitted on the wire just like an empty value.
         */
        public static final int KEY_FIELD_NUMBER = 1;
        private String key_;
        /**
         * <pre>
         *key
         * </pre>
         *
         * <code>string key = 1;</code>
         * @return The key.
         */
        @Override
        public String getKey() {
            return key_;
        }
        /**
         * <pre>
         *key
         * </pre>
         *
         * <code>string key = 1;</code>
         * @return The bytes for key.
         */
        @Override
        public com.google.protobuf.ByteString
        getKeyBytes() {
            // Encodes on every call; no bytes are cached.
            return com.google.protobuf.ByteString.copyFromUtf8(key_);
        }
        /**
         * <pre>
         *key
         * </pre>
         *
         * <code>string key = 1;</code>
         * @param value The key to set.
         */
        private void setKey(
                String value) {
            // Null throws before assignment.
            Objects.requireNonNull(value);

            key_ = value;
        }
        /**
         * <pre>
         *key
         * </pre>
         *
         * <code>string key = 1;</code>
         */
        private void clearKey() {

            // Restores "", which writeTo then skips.
            key_ = getDefaultInstance().getKey();
        }
        /**
         * <pre>
         *key
         * </pre>
         *
         * <code>string key = 1;</code>
         * @param value The bytes for key to set.
         */
        private void setKeyBytes(
                com.google.protobuf.ByteString value) {
            Objects.requireNonNull(value);
            // Invalid UTF-8 is refused; the previous key stays.
            checkByteStringIsUtf8(value);
            key_ = value.toStringUtf8();

        }

        public static final int VALUE_FIELD_NUMBER = 2;
        private String value_;
        /**
         * <pre>
         *key对应的value
         * </pre>
         *
         * <code>string value = 2;</code>
         * @return The value.
         */
        @Override
        public String getValue() {
            return value_;
        }
        /**
         * <pre>
         *key对应的value
         * </pre>
         *
         * <code>string value = 2;</code>
         * @return The bytes for value.
         */
        @Override
        public com.google.protobuf.ByteString
        getValueBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(value_);
        }
        /**
         * <pre>
         *key对应的value
         * </pre>
         *
         * <code>string value = 2;</code>
         * @param value The value to set.
         */
        private void setValue(
                String value) {
            // Null throws before assignment.
            Objects.requireNonNull(value);

            value_ = value;
        }
        /**
         * <pre>
         *key对应的value
         * </pre>
         *
         * <code>string value = 2;</code>
         */
        private void clearValue() {

            // Restores "", which writeTo then skips.
            value_ = getDefaultInstance().getValue();
        }
        /**
         * <pre>
         *key对应的value
         * </pre>
         *
         * <code>string value = 2;</code>
         * @param value The bytes for value to set.
         */
        private void setValueBytes(
                com.google.protobuf.ByteString value) {
            Objects.requireNonNull(value);
            // Invalid UTF-8 is refused; the previous value stays.
            checkByteStringIsUtf8(value);
            value_ = value.toStringUtf8();

        }

        /**
         * Writes key then value, then unknown fields. Must match getSerializedSize.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {

            // Example: key "os" costs 1 tag byte + 1 length byte + 2 = 4 bytes.
            if (!key_.isEmpty()) {
                output.writeString(1, getKey());
            }
            if (!value_.isEmpty()) {
                output.writeString(2, getValue());
            }
            unknownFields.writeTo(output);
        }

        /**
         * The size is cached after the first call; setters do not reset it.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (!key_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(1, getKey());
            }
            if (!value_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(2, getValue());
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Goes through the default instance's parser. Invalid UTF-8 throws
         * InvalidProtocolBufferException.
         */
        public static BaseInfo parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static BaseInfo parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static BaseInfo parseFrom(
                com.google.protobuf.ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static BaseInfo parseFrom(
                com.google.protobuf.ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static BaseInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static BaseInfo parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static BaseInfo parseFrom(
                InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static BaseInfo parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Reads a length prefix and then the body. Returns null if the stream is already at its
         * end.
         */
        public static BaseInfo parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static BaseInfo parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static BaseInfo parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static BaseInfo parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * The builder starts with both strings empty.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(BaseInfo prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * Protobuf type {@code BaseInfo}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        BaseInfo, Builder> implements
                // @@protoc_insertion_point(builder_implements:BaseInfo)
                BaseInfoOrBuilder {
            /**
             * DEFAULT_INSTANCE is the template; edits go to the inherited instance field.
             */
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <pre>
             *key
             * </pre>
             *
             * <code>string key = 1;</code>
             * @return The key.
             */
            @Override
            public String getKey() {
                return instance.getKey();
            }
            /**
             * <pre>
             *key
             * </pre>
             *
             * <code>string key = 1;</code>
             * @return The bytes for key.
             */
            @Override
            public com.google.protobuf.ByteString
            getKeyBytes() {
                return instance.getKeyBytes();
            }
            /**
             * <pre>
             *key
             * </pre>
             *
             * <code>string key = 1;</code>
             * @param value The key to set.
             * @return This builder for chaining.
             */
            public Builder setKey(
                    String value) {
                // Copy first, so a BaseInfo already built keeps its key.
                copyOnWrite();
                instance.setKey(value);
                return this;
            }
            /**
             * <pre>
             *key
             * </pre>
             *
             * <code>string key = 1;</code>
             * @return This builder for chaining.
             */
            public Builder clearKey() {
                copyOnWrite();
                instance.clearKey();
                return this;
            }
            /**
             * <pre>
             *key
             * </pre>
             *
             * <code>string key = 1;</code>
             * @param value The bytes for key to set.
             * @return This builder for chaining.
             */
            public Builder setKeyBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setKeyBytes(value);
                return this;
            }

            /**
             * <pre>
             *key对应的value
             * </pre>
             *
             * <code>string value = 2;</code>
             * @return The value.
             */
            @Override
            public String getValue() {
                return instance.getValue();
            }
            /**
             * <pre>
             *key对应的value
             * </pre>
             *
             * <code>string value = 2;</code>
             * @return The bytes for value.
             */
            @Override
            public com.google.protobuf.ByteString
            getValueBytes() {
                return instance.getValueBytes();
            }
            /**
             * <pre>
             *key对应的value
             * </pre>
             *
             * <code>string value = 2;</code>
             * @param value The value to set.
             * @return This builder for chaining.
             */
            public Builder setValue(
                    String value) {
                // Copy first; null throws and the builder keeps its value.
                copyOnWrite();
                instance.setValue(value);
                return this;
            }
            /**
             * <pre>
             *key对应的value
             * </pre>
             *
             * <code>string value = 2;</code>
             * @return This builder for chaining.
             */
            public Builder clearValue() {
                copyOnWrite();
                instance.clearValue();
                return this;
            }
            /**
             * <pre>
             *key对应的value
             * </pre>
             *
             * <code>string value = 2;</code>
             * @param value The bytes for value to set.
             * @return This builder for chaining.
             */
            public Builder setValueBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setValueBytes(value);
                return this;
            }

            // @@protoc_insertion_point(builder_scope:BaseInfo)
        }
        /**
         * The single hook used by the library base class for this type.
         */
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new BaseInfo();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    // Copies or merges each field from the other message
                    Visitor visitor = (Visitor) arg0;
                    BaseInfo other = (BaseInfo) arg1;
                    // Under a merge, a non-empty key or value from other replaces ours; empty ones
                    // leave ours.
                    key_ = visitor.visitString(!key_.isEmpty(), key_, !other.key_.isEmpty(), other.key_);
                    value_ = visitor.visitString(!value_.isEmpty(), value_, !other.value_.isEmpty(), other.value_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    // Reads fields by tag until the end of input or an unhandled group end
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    // A null registry fails here, before reading.
                    Objects.requireNonNull(extensionRegistry);
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // 10 = (1 << 3) | 2, key. The last occurrence wins.
                                case 10: {
                                    key_ = input.readStringRequireUtf8();
                                    break;
                                }
                                // 18 = (2 << 3) | 2, value.
                                case 18: {
                                    value_ = input.readStringRequireUtf8();
                                    break;
                                }
                                // Other tags are kept as unknown fields; an end-group tag ends
                                // this message.
                                default: {
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wrapped because dynamicMethod declares no checked exceptions; the
                        // partial pair is attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // I/O failures become InvalidProtocolBufferException, keeping only the
                        // message text.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                    break;
                }
                case GET_DEFAULT_INSTANCE: {
                    break;
                }
                // Double-checked lazy creation of the single parser.
                case GET_PARSER: {
                    com.google.protobuf.Parser<BaseInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (BaseInfo.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<BaseInfo>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                // There are no required fields, so every instance counts as initialized.
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
                default:
                    throw new UnsupportedOperationException();
            }
            // MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE end here.
            return DEFAULT_INSTANCE;
        }


        // @@protoc_insertion_point(class_scope:BaseInfo)
        private static final BaseInfo DEFAULT_INSTANCE;
        static {
            // Assigned before makeImmutable is called.
            BaseInfo defaultInstance = new BaseInfo();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }

        /**
         * The shared BaseInfo with an empty key and value.
         */
        public static BaseInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Volatile so that the parser stored under the lock is visible to every thread.
         */
        private static volatile com.google.protobuf.Parser<BaseInfo> PARSER;

        public static com.google.protobuf.Parser<BaseInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }


    /**
     * Read-only accessors shared by BaseInfo and its builder.
     */
    public interface BaseInfoOrBuilder extends
            // @@protoc_insertion_point(interface_extends:BaseInfo)
            MessageLiteOrBuilder {

        /**
         * <pre>
         *key
         * </pre>
         *
         * <code>string key = 1;</code>
         * @return The key.
         */
        String getKey();
        /**
         * <pre>
         *key
         * </pre>
         *
         * <code>string key = 1;</code>
         * @return The bytes for key.
         */
        com.google.protobuf.ByteString
        getKeyBytes();

        /**
         * <pre>
         *key对应的value
         * </pre>
         *
         * <code>string value = 2;</code>
         * @return The value.
         */
        String getValue();
        /**
         * <pre>
         *key对应的value
         * </pre>
         *
         * <code>string value = 2;</code>
         * @return The bytes for value.
         */
        com.google.protobuf.ByteString
        getValueBytes();
    }

}
