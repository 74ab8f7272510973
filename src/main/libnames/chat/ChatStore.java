// javax.inject.Provider, under an invented name: the chat's store, handed to ChatService as it is
package chat;

public interface ChatStore extends di.Dependency {
}
