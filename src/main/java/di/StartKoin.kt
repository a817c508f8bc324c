package di

import android.content.Context
import com.valvotra.modivoapp.lib.network.NetworkModule
import com.valvotra.modivoapp.lib.network_common.NetworkCommonModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import pl.valvotra.data.di.ApiModule
import pl.valvotra.data.di.ApiRepositoryModule
import pl.valvotra.data.di.BuildVariantApiModule
import pl.valvotra.data.di.DatabaseModule
import pl.valvotra.data.di.IxleraUseCaseModule
import pl.valvotra.data.di.UseCaseModule
import pl.valvotra.data.di.restApiModule
import pl.valvotra.data_local.LocalDataModule
import pl.valvotra.mobile.di.BuildVariantViewModelModule
import pl.valvotra.mobile.di.LoggingModule
import pl.valvotra.mobile.di.ViewConfigModule
import pl.valvotra.mobile.di.viewModelModule
import pl.valvotra.modivoapp.di.AppModule
import pl.valvotra.modivoapp.di.BuildVariantAppModule
import pl.valvotra.modivoapp.di.ConfigModule
import pl.valvotra.modivoapp.di.MessageServicesModule

/** Starts Koin with every module of the program: the app's, the screens', the data layer's and the network library's. */
fun startKoin(context: Context): KoinApplication = org.koin.core.context.startKoin {
    androidContext(context)
    modules(
        AppModule, BuildVariantAppModule, ConfigModule, MessageServicesModule,
        viewModelModule, ViewConfigModule, LoggingModule, BuildVariantViewModelModule,
        ApiModule, restApiModule, ApiRepositoryModule, UseCaseModule, IxleraUseCaseModule, DatabaseModule,
        BuildVariantApiModule, LocalDataModule,
        NetworkModule, NetworkCommonModule
    )
}
