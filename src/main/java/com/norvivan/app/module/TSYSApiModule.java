/*
 * Builds the gateway's Retrofit client and seven API services for the object graph, each scoped as
 * a singleton. providesRestAdapter sets the gateway URL, then builds an OkHttp client with logging
 * and a Retrofit instance with an XML converter. provideWSClient turns that Retrofit instance into
 * a TransitApiClient. Every service receives that one client, and six of them also receive a
 * MerchantDBService bound in another module.
 */
package com.norvivan.app.module;

import com.norvivan.library.utils.LibConfigHelper;
import com.norvivan.library.legacy.data.api.client.TransitAPI;
import com.norvivan.library.legacy.data.api.client.TransitApiClient;
import com.norvivan.library.legacy.data.api.converter.XMLConverter;
import com.norvivan.library.legacy.data.api.service.CustomerApiService;
import com.norvivan.library.legacy.data.api.service.DiscountApiService;
import com.norvivan.library.legacy.data.api.service.OrderApiService;
import com.norvivan.library.legacy.data.api.service.ProductApiService;
import com.norvivan.library.legacy.data.api.service.ReportingApiService;
import com.norvivan.library.legacy.data.api.service.SecurityApiService;
import com.norvivan.library.legacy.data.api.service.TransactionApiService;
import com.norvivan.library.legacy.data.dao.MerchantDBService;
import com.norvivan.library.network.TransIt;
import com.norvivan.library.network.TsysHttpClient;

import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * complete = false lets providers depend on MerchantDBService without binding it here, and library
 * = true keeps unused providers from being reported.
 */
@dagger.Module(
        complete = false,
        library = true
)
public class TSYSApiModule {

    /**
     * Public and static so the interceptor can be obtained without a module instance; it delegates
     * to TransIt.
     */
    public static HttpLoggingInterceptor getLoggingInterceptor() {
        return TransIt.getLoggingInterceptor();
    }

    @Provides
    @Singleton
    Retrofit providesRestAdapter() {
        // setUrl runs before CURRENT_URL is read below, so whatever it stores is in place when the
        // base URL is taken. The literal is the default handed to gatewayUrl.
        TransitAPI.setUrl(LibConfigHelper.gatewayUrl("https://gateway.payments.example/servlets/TransNox_API_Server/"));
        // Starts from the shared base client builder and adds the logging interceptor on top of
        // it.
        OkHttpClient okHttpClient = TsysHttpClient.getBaseClientBuilder()
                .addInterceptor(getLoggingInterceptor())
                .build();
        // Retrofit rejects a base URL that does not end in '/', and responses are converted
        // through the XML converter's factory.
        return new Retrofit.Builder()
                .baseUrl(TransitAPI.CURRENT_URL)
                .client(okHttpClient)
                .addConverterFactory(new XMLConverter().createFactory())
                .build();
    }

    @Provides
    @Singleton
    TransitApiClient provideWSClient(Retrofit adapter) {
        // Retrofit generates an implementation of the TransitApiClient interface. Because it is a
        // singleton, this one client is shared by all seven services.
        return adapter.create(TransitApiClient.class);
    }

    @Provides
    @Singleton
    SecurityApiService securityApiService(TransitApiClient client) {
        return new SecurityApiService(client);
    }

    @Provides @Singleton ReportingApiService reportingAPIService(TransitApiClient client, MerchantDBService merchantDBService) {
        return new ReportingApiService(client, merchantDBService);
    }

    @Provides @Singleton TransactionApiService transactionApiService(TransitApiClient client, MerchantDBService merchantDBService) {
        return new TransactionApiService(client, merchantDBService);
    }

    @Provides @Singleton ProductApiService productApiService(TransitApiClient client, MerchantDBService merchantDBService) {
        return new ProductApiService(client, merchantDBService);
    }

    @Provides @Singleton CustomerApiService customerApiService(TransitApiClient client, MerchantDBService merchantDBService) {
        return new CustomerApiService(client, merchantDBService);
    }

    @Provides @Singleton DiscountApiService discountApiService(TransitApiClient client, MerchantDBService merchantDBService) {
        return new DiscountApiService(client, merchantDBService);
    }

    @Provides @Singleton OrderApiService orderApiService(TransitApiClient client, MerchantDBService merchantDBService) {
        return new OrderApiService(client, merchantDBService);
    }
}
