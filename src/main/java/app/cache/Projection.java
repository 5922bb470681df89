package app.cache;

import B5.ProjectionBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Projection extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final Projection DEFAULT_INSTANCE;
    public static final int FIELDS_FIELD_NUMBER = 2;
    private static volatile Parser PARSER;
    private Internal$ProtobufList fields_;

    static {
        DEFAULT_INSTANCE = new Projection();
        GeneratedMessageLite.registerDefaultInstance(Projection.class, Projection.DEFAULT_INSTANCE);
    }
    
    public Projection() {
        this.fields_ = emptyProtobufList();
    }
    
    @Override
    public final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Projection();
            }
            case NEW_BUILDER: {
                return new ProjectionBuilder(Projection.DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                final Object[] objects = { "fields_", FieldReference.class };
                return newMessageInfo(Projection.DEFAULT_INSTANCE, "\0\u0001\0\0\u0002\u0002\u0001\0\u0001\0\u0002\u001b", objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return Projection.DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser parser;
                if ((parser = Projection.PARSER) == null) {
                    synchronized (Projection.class) {
                        if ((parser = Projection.PARSER) == null) {
                            Projection.PARSER = (parser = new GeneratedMessageLite$DefaultInstanceBasedParser(Projection.DEFAULT_INSTANCE));
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte)1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }
}
