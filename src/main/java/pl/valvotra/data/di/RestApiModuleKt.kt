/*
 * Registers in Koin a Retrofit builder for the search REST API, and the service interface built
 * from that builder.
 */
package pl.valvotra.data.di

import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import pl.valvotra.data.api.MoshiStringConverter
import pl.valvotra.data.api.MagentoRestApiService
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

val restApiModule: Module = module {

    // The singleton is the builder rather than a built Retrofit. Its base URL is read from
    // SearchUrlProvider once, when Koin first resolves it.
    single(named("magento_rest_retrofit")) {
        // Retrofit consults converter factories in the order they were added, so Moshi gets the
        // first try at each type.
        Retrofit.Builder()
                .baseUrl(get<SearchUrlProvider>().getSearchUrl())
                .addConverterFactory(MoshiConverterFactory.create(get<Moshi>()))
                .addConverterFactory(MoshiStringConverter())
                .client(get<OkHttpClient>(named("app_okclient")))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
    }

    single<MagentoRestApiService> {
        get<Retrofit.Builder>(named("magento_rest_retrofit"))
                .build()
                .create(MagentoRestApiService::class.java)
    }

}
