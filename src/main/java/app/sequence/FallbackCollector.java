package app.sequence;

public
class FallbackCollector extends ScrollableMutateScope {
	public
	FallbackCollector() {
		super(0);
	}
	
	public
	FallbackCollector(
		int i
	) {
		super(0);
	}
}
