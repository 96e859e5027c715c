package com.norvivan.app.module;

import com.norvivan.app.LoggingConfiguration;
import com.norvivan.library.legacy.data.api.client.SynergyApiClient;
import com.norvivan.library.legacy.data.api.client.TransitApiClient;
import com.norvivan.library.legacy.data.api.converter.XMLConverter;
import com.norvivan.library.legacy.data.api.service.GiftCardApiService;
import com.norvivan.library.legacy.data.dao.MerchantDBService;
import com.norvivan.library.network.TsysHttpClient;
import com.norvivan.library.utils.LibConfigHelper;

import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * The gift-card (Synergy SOAP) client and the gift-card service built on it and on the legacy
 * client. complete = false: TransitApiClient and MerchantDBService come from the other modules.
 */
@dagger.Module(
        complete = false,
        library = true
)
public class SynergyApiModule {

    /**
     * The gift-card server; the client posts to SynergyWebX.asmx below it.
     */
    public static final String SYNERGY_URL = "https://giftcard.payments.example/";

    @Provides
    @Singleton
    SynergyApiClient provideSynergyApiClient() {
        OkHttpClient okHttpClient = TsysHttpClient.getBaseClientBuilder()
                .addInterceptor(LoggingConfiguration.getSynergyLoggingInterceptor())
                .build();
        return new Retrofit.Builder()
                .baseUrl(LibConfigHelper.gatewayUrl(SYNERGY_URL))
                .client(okHttpClient)
                .addConverterFactory(new XMLConverter().createFactory())
                .build()
                .create(SynergyApiClient.class);
    }

    @Provides
    @Singleton
    GiftCardApiService giftCardApiService(TransitApiClient transitClient, SynergyApiClient synergyClient,
                                          MerchantDBService merchantDBService) {
        return new GiftCardApiService(transitClient, synergyClient, merchantDBService);
    }
}
