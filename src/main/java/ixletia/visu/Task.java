package ixletia.visu;

/**
 * A task of a peer, as PeerDrawable.newTask builds it. PeerDrawable draws its Name.
 */
public class Task
{
	/**
	 * Package-private, so only classes in ixletia.visu can use these fields.
	 */
	String Name;
	int r;
	boolean b;
	int diff;
	int Last;

	public Task(String name,int r,boolean b,int diff,int Last) {
		Name=name;
		this.r=r;
		this.b=b;
		this.diff=diff;
		this.Last=Last;
	}
}
