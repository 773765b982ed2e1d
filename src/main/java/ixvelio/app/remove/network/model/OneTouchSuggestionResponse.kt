package ixvelio.app.remove.network.model

/** The answer of PhotoApi.getOneTouchSuggestion; its fields come with the job that reads them. */
class OneTouchSuggestionResponse
