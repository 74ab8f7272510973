package review;

/** The review service: the transport and codec its requests go through, the cache of its answers, the pending response, where it reports failures and the scope it runs in. */
public final class ReviewService {
    public final transport.Transport transport;
    public final codec.Codec codec;
    public final cache.Cache cache;
    public final ReviewRequestResponse response;
    public final reporting.Reporter reporter;
    public final concurrent.CoroutineScope scope;

    public ReviewService(transport.Transport transport, codec.Codec codec, cache.Cache cache, ReviewRequestResponse response, reporting.Reporter reporter, concurrent.CoroutineScope scope) {
        this.transport = transport;
        this.codec = codec;
        this.cache = cache;
        this.response = response;
        this.reporter = reporter;
        this.scope = scope;
    }
}
