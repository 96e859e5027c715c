package com.norvivan.library.network;

import com.norvivan.library.network.domain.enums.ResponseCode;
import com.norvivan.library.utils.DateHelper;

import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.core.Persister;
import org.simpleframework.xml.transform.RegistryMatcher;
import org.simpleframework.xml.transform.Transform;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.Date;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Retrofit converter between the gateway's XML and the simple-xml request and reply classes.
 * Requests are written in ISO-8859-1, as TransIt declares; replies are read in the charset their
 * Content-Type names. Elements a reply class does not know are skipped. Dates are read and
 * written in the gateway's timestamp form (DateHelper), response codes by their names.
 */
public class XMLConverter {

    private static final Charset ISO_8859_1 = Charset.forName("ISO-8859-1");

    private final Charset mCharset;
    private final Serializer mSerializer;

    public XMLConverter() {
        this(ISO_8859_1);
    }

    /**
     * @param charset the charset request bodies are written in.
     */
    protected XMLConverter(Charset charset) {
        mCharset = charset;
        RegistryMatcher matcher = new RegistryMatcher();
        matcher.bind(ResponseCode.class, new Transform<ResponseCode>() {
            @Override
            public ResponseCode read(String value) {
                return ResponseCode.valueOf(value.trim());
            }

            @Override
            public String write(ResponseCode value) {
                return value.name();
            }
        });
        matcher.bind(Date.class, new DateTransform<Date>() {
            @Override
            Date create() {
                return new Date();
            }
        });
        matcher.bind(com.norvivan.emvsdk.webservices.TimestampDate.class,
                new DateTransform<com.norvivan.emvsdk.webservices.TimestampDate>() {
                    @Override
                    com.norvivan.emvsdk.webservices.TimestampDate create() {
                        return new com.norvivan.emvsdk.webservices.TimestampDate();
                    }
                });
        matcher.bind(TimestampDate.class, new DateTransform<TimestampDate>() {
            @Override
            TimestampDate create() {
                return new TimestampDate();
            }
        });
        mSerializer = new Persister(matcher);
    }

    public Converter.Factory createFactory() {
        final MediaType mediaType = MediaType.parse("text/xml; charset=" + mCharset.name());
        return new Converter.Factory() {
            @Override
            public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                    Retrofit retrofit) {
                if (!(type instanceof Class)) {
                    return null;
                }
                final Class<?> cls = (Class<?>) type;
                return new Converter<ResponseBody, Object>() {
                    @Override
                    public Object convert(ResponseBody body) throws IOException {
                        try {
                            Object read = mSerializer.read(cls, body.charStream(), false);
                            if (read == null) {
                                throw new IllegalStateException("Could not deserialize body as " + cls);
                            }
                            return read;
                        } catch (RuntimeException | IOException e) {
                            throw e;
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        } finally {
                            body.close();
                        }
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
                        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                        try {
                            Writer writer = new OutputStreamWriter(bytes, mCharset);
                            mSerializer.write(value, writer);
                            writer.flush();
                        } catch (RuntimeException | IOException e) {
                            throw e;
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                        return RequestBody.create(mediaType, bytes.toByteArray());
                    }
                };
            }
        };
    }

    /**
     * Reads and writes a Date (or one of its subtypes) in the gateway's timestamp form.
     */
    private abstract static class DateTransform<T extends Date> implements Transform<T> {

        abstract T create();

        @Override
        public T read(String value) throws Exception {
            T date = create();
            date.setTime(DateHelper.getTsysDateFormatter().parse(value.trim()).getTime());
            return date;
        }

        @Override
        public String write(T value) {
            return DateHelper.getTsysDateFormatter().format(value);
        }
    }
}
