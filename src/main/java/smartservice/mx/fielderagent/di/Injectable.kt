package smartservice.mx.fielderagent.di

/**
 * Marker interface for classes that are injected by Dagger.
 */
interface Injectable
