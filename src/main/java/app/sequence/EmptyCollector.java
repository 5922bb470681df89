package app.sequence;

public
class EmptyCollector extends AbstractCollector {
	public
	EmptyCollector() {
		super(0);
	}
	
	public
	EmptyCollector(
		int i
	) {
		super(0);
	}
}
