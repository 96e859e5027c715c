package com.norvivan.library.network;

import com.norvivan.library.network.domain.enums.ResponseCode;
import com.norvivan.library.utils.DateHelper;

import org.simpleframework.xml.core.Persister;
import org.simpleframework.xml.transform.RegistryMatcher;
import org.simpleframework.xml.transform.Transform;

import java.util.Date;

/**
 * The legacy API's XML converter for TransIt: requests are written in ISO-8859-1, as TransIt's
 * endpoints declare. Response codes are read and written by their names, dates (and the
 * TimestampDate types) in the gateway's timestamp form of DateHelper.
 */
public class XMLConverter extends com.norvivan.library.legacy.data.api.converter.XMLConverter {

    public XMLConverter() {
        this("ISO-8859-1");
    }

    protected XMLConverter(String charset) {
        super(charset, new Persister(createMatcher()));
    }

    private static RegistryMatcher createMatcher() {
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
        matcher.bind(TimestampDate.class, new DateTransform<TimestampDate>() {
            @Override
            TimestampDate create() {
                return new TimestampDate();
            }
        });
        matcher.bind(com.norvivan.emvsdk.webservices.TimestampDate.class,
                new DateTransform<com.norvivan.emvsdk.webservices.TimestampDate>() {
                    @Override
                    com.norvivan.emvsdk.webservices.TimestampDate create() {
                        return new com.norvivan.emvsdk.webservices.TimestampDate();
                    }
                });
        return matcher;
    }

    /**
     * Reads and writes a Date, or one of its subtypes, in the gateway's timestamp form.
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
