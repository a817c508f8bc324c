/*
 * Builds one Retrofit instance at construction for the given base URL, using the supplied OkHttp
 * client and two converter factories.
 */
package com.valvotra.modivoapp.lib.network

import com.valvotra.api.adapter.APIMoshiAdaptersDecorator
import com.valvotra.api.service.converter.APIServiceConverterFactory
import com.valvotra.modivoapp.lib.network.api.APIBigDecimalJsonAdapter
import com.valvotra.modivoapp.lib.network.api.APIDateJsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.math.BigDecimal
import java.util.Date
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

class BffRetrofitProvider(okHttpClient: OkHttpClient, baseBffUrl: String) {

	val retrofit: Retrofit = Retrofit.Builder()
		.baseUrl(baseBffUrl)
		.addConverterFactory(
			APIServiceConverterFactory()
		)
		.addConverterFactory(
			MoshiConverterFactory.create(
				APIMoshiAdaptersDecorator.decorate(
					Moshi.Builder()
						.add(Date::class.java, APIDateJsonAdapter().adapter)
						.add(BigDecimal::class.java, APIBigDecimalJsonAdapter().adapter)
						.addLast(KotlinJsonAdapterFactory())
						.build()
				)
			)
		)
		.client(okHttpClient)
		.build()
}
