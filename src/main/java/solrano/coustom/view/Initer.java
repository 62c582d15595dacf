/*
 * Two-step setup contract: build views in initView, then fill data in initData.
 */
package solrano.coustom.view;

/**
 * 统一初始化接口
 */
public interface Initer
{
	public void initView();

	public void initData();
}
