package com.norvivan.library.legacy.data.api.converter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.core.Persister;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Retrofit converters that write request beans as the body XML and read the reply XML into the
 * response bean, both with simple-xml. Bodies are sent as text/xml in UTF-8. Replies are read
 * strictly, as the response classes ask: an element a class does not declare is an error unless
 * the class says strict = false.
 */
public class XMLConverter {

    public static final String DEFAULT_CHARSET = "UTF-8";

    private final Serializer serializer;
    private final String charset;
    private final MediaType mediaType;

    public XMLConverter() {
        this(DEFAULT_CHARSET);
    }

    protected XMLConverter(String charset) {
        this(charset, new Persister());
    }

    /**
     * For the other gateway clients' converters, which bring their own type transforms.
     */
    protected XMLConverter(String charset, Serializer serializer) {
        this.serializer = serializer;
        this.charset = charset;
        this.mediaType = MediaType.parse("text/xml; charset=" + charset);
    }

    public Converter.Factory createFactory() {
        return new Converter.Factory() {
            @Override
            public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
                if (!(type instanceof Class)) {
                    return null;
                }
                final Class<?> cls = (Class<?>) type;
                return new Converter<ResponseBody, Object>() {
                    @Override
                    public Object convert(ResponseBody value) throws IOException {
                        return fromBody(value, cls);
                    }
                };
            }

            @Override
            public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                                  Annotation[] methodAnnotations, Retrofit retrofit) {
                if (!(type instanceof Class)) {
                    return null;
                }
                return new Converter<Object, RequestBody>() {
                    @Override
                    public RequestBody convert(Object value) throws IOException {
                        return toBody(value);
                    }
                };
            }
        };
    }

    /**
     * Writes a request bean as XML in this converter's charset.
     */
    public RequestBody toBody(Object value) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            Writer writer = new OutputStreamWriter(bytes, charset);
            serializer.write(value, writer);
            writer.flush();
        } catch (IOException | RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException("Unable to write " + value.getClass().getSimpleName(), e);
        }
        return RequestBody.create(mediaType, bytes.toByteArray());
    }

    /**
     * Reads a reply into the given class. The body is always closed.
     */
    public <T> T fromBody(ResponseBody body, Class<T> cls) throws IOException {
        try {
            Reader reader = body.charStream();
            T result = serializer.read(cls, reader);
            if (result == null) {
                throw new IOException("Empty reply for " + cls.getSimpleName());
            }
            return result;
        } catch (IOException | RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException("Unable to read " + cls.getSimpleName(), e);
        } finally {
            body.close();
        }
    }
}
