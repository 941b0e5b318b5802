package app.chat3

/** The chat page's view model under the names its split history and upload lambdas use. */
typealias ChatHistoryStore = ChatSyncViewModel

/** The translate camera's view model, which uploads the picture to translate (uploadImageTask). */
typealias ImageUploadViewModel = TranslateViewModel
