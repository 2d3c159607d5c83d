package firebasecore

/**
 * The Firebase app instances the app uses; it has only the default one.
 */
enum class FirebaseInstance {
    DEFAULT
}
